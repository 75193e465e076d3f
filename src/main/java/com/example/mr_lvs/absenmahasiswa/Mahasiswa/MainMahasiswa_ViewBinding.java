/*
 * Connects three views of a MainMahasiswa to its methods: R.id.absen to absen, R.id.ublapps to
 * profil and R.id.login_card to LogOut. Each view gets a debouncing click listener and is held in
 * a field so that unbind can remove that listener. Views are looked up under the activity's window
 * decor view unless another root is passed in.
 */
package com.example.mr_lvs.absenmahasiswa.Mahasiswa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.mr_lvs.absenmahasiswa.R;

public class MainMahasiswa_ViewBinding implements Unbinder {
  private MainMahasiswa target;

  private View absenView;

  private View ublappsView;

  private View loginCardView;

  @UiThread
  public MainMahasiswa_ViewBinding(MainMahasiswa target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainMahasiswa_ViewBinding(final MainMahasiswa target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, and the quoted method name appears in the error text.
    view = Utils.findRequiredView(source, R.id.absen, "method 'absen'");
    absenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.absen();
      }
    });
    view = Utils.findRequiredView(source, R.id.ublapps, "method 'profil'");
    ublappsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profil();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_card, "method 'LogOut'");
    loginCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LogOut();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works only once: the first call clears target and a second call throws. Each listener
    // is then set to null, so the views stop calling into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    absenView.setOnClickListener(null);
    absenView = null;
    ublappsView.setOnClickListener(null);
    ublappsView = null;
    loginCardView.setOnClickListener(null);
    loginCardView = null;
  }
}
