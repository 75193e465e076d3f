/*
 * Wires the AbsenHarian screen's views to its fields and click handlers. btnAbsen is both a field
 * and the trigger for absen, btnLihatJumlahAbsen only triggers lihatJumlahAbsen, and txtNidn,
 * txtNama and imgLoading are plain fields. Views that get listeners are kept in this object so
 * unbind can detach them.
 */
package com.example.mr_lvs.absenmahasiswa.dosen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.mr_lvs.absenmahasiswa.R;
import com.marozzi.roundbutton.RoundButton;

public class AbsenHarian_ViewBinding implements Unbinder {
  private AbsenHarian target;

  private View btnAbsenView;

  private View btnLihatJumlahAbsenView;

  @UiThread
  public AbsenHarian_ViewBinding(AbsenHarian target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsenHarian_ViewBinding(final AbsenHarian target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, and the view is then cast to
    // RoundButton. A missing id or a wrong view type makes the call throw.
    view = Utils.findRequiredView(source, R.id.btnAbsen, "field 'btnAbsen' and method 'absen'");
    target.btnAbsen = Utils.castView(view, R.id.btnAbsen, "field 'btnAbsen'", RoundButton.class);
    btnAbsenView = view;
    // The debouncing listener drops a click that comes too soon after another, so a double tap
    // does not run absen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.absen();
      }
    });
    target.txtNidn = Utils.findRequiredViewAsType(source, R.id.txtNidn, "field 'txtNidn'", TextView.class);
    target.txtNama = Utils.findRequiredViewAsType(source, R.id.txtNama, "field 'txtNama'", TextView.class);
    target.imgLoading = Utils.findRequiredViewAsType(source, R.id.imgLoading, "field 'imgLoading'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnLihatJumlahAbsen, "method 'lihatJumlahAbsen'");
    btnLihatJumlahAbsenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lihatJumlahAbsen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsenHarian target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAbsen = null;
    target.txtNidn = null;
    target.txtNama = null;
    target.imgLoading = null;

    // Removing the listeners drops the anonymous listeners' hold on the target, so the views no
    // longer keep the activity reachable.
    btnAbsenView.setOnClickListener(null);
    btnAbsenView = null;
    btnLihatJumlahAbsenView.setOnClickListener(null);
    btnLihatJumlahAbsenView = null;
  }
}
