/*
 * Connects four views of the IntroAbsen screen to click handlers only: absen to muliaAbsen,
 * rekapAbsen to rekapAbsen, editBad to bad, and listBannedMhs to bannerMhs. No target fields are
 * assigned, so unbind just detaches the four listeners and drops the stored views.
 */
package com.example.mr_lvs.absenmahasiswa.dosen;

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

  private View editBadView;

  private View listBannedMhsView;

  @UiThread
  public IntroAbsen_ViewBinding(IntroAbsen target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroAbsen_ViewBinding(final IntroAbsen target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent, so all four views must exist in the bound
    // layout.
    view = Utils.findRequiredView(source, R.id.absen, "method 'muliaAbsen'");
    absenView = view;
    // Each handler sits behind a debouncing listener, which ignores a click that arrives too soon
    // after a previous one.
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
    view = Utils.findRequiredView(source, R.id.editBad, "method 'bad'");
    editBadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bad();
      }
    });
    view = Utils.findRequiredView(source, R.id.listBannedMhs, "method 'bannerMhs'");
    listBannedMhsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bannerMhs();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroAbsen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops the views from holding the target through the anonymous
    // listener classes.
    absenView.setOnClickListener(null);
    absenView = null;
    rekapAbsenView.setOnClickListener(null);
    rekapAbsenView = null;
    editBadView.setOnClickListener(null);
    editBadView = null;
    listBannedMhsView.setOnClickListener(null);
    listBannedMhsView = null;
  }
}
