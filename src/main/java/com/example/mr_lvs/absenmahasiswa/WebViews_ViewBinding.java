/*
 * Binds the btnBack view of a WebViews so that a click runs its kembali method through a
 * debouncing listener. The view is stored so that unbind can detach the listener. Without an
 * explicit root, the activity's window decor view is searched.
 */
package com.example.mr_lvs.absenmahasiswa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebViews_ViewBinding implements Unbinder {
  private WebViews target;

  private View btnBackView;

  @UiThread
  public WebViews_ViewBinding(WebViews target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViews_ViewBinding(final WebViews target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'kembali'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kembali();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once; after it, target is null and btnBack has no click listener left.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
