/*
 * Wires two views of an IntroAbsen to its methods through debouncing click listeners: R.id.absen
 * calls muliaAbsen and R.id.rekapAbsen calls rekapAbsen. Both views are kept in fields so that
 * unbind can detach their listeners.
 */
package com.example.mr_lvs.absenmahasiswa.Mahasiswa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.mr_lvs.absenmahasiswa.R;

public class IntroAbsen_ViewBinding implements Unbinder {
  private IntroAbsen target;

  private View absenView;

  private View rekapAbsenView;

  @UiThread
  public IntroAbsen_ViewBinding(IntroAbsen target) {
    // With no root given, the activity's window decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroAbsen_ViewBinding(final IntroAbsen target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted method name goes into that
    // message.
    view = Utils.findRequiredView(source, R.id.absen, "method 'muliaAbsen'");
    absenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.muliaAbsen();
      }
    });
    view = Utils.findRequiredView(source, R.id.rekapAbsen, "method 'rekapAbsen'");
    rekapAbsenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rekapAbsen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared before the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    absenView.setOnClickListener(null);
    absenView = null;
    rekapAbsenView.setOnClickListener(null);
    rekapAbsenView = null;
  }
}
