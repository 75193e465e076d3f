/*
 * Fills three fields of a MainActivityMhs from its view tree: ivHome and ivProfile as ImageViews
 * and frameFragment as a FrameLayout. unbind nulls the same fields. The constructor that takes
 * only the activity uses its window decor view as the root.
 */
package com.example.mr_lvs.absenmahasiswa.Mahasiswa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.mr_lvs.absenmahasiswa.R;

public class MainActivityMhs_ViewBinding implements Unbinder {
  private MainActivityMhs target;

  @UiThread
  public MainActivityMhs_ViewBinding(MainActivityMhs target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivityMhs_ViewBinding(MainActivityMhs target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so binding fails at
    // once instead of leaving a field null.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.ivHome, "field 'ivHome'", ImageView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", ImageView.class);
    target.frameFragment = Utils.findRequiredViewAsType(source, R.id.frameFragment, "field 'frameFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivityMhs target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHome = null;
    target.ivProfile = null;
    target.frameFragment = null;
  }
}
