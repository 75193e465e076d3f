/*
 * Binds the AbsenDosen screen's EditText with id txtParsingData to its txtResult field, and nulls
 * that field again on unbind.
 */
package com.example.mr_lvs.absenmahasiswa.dosen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.mr_lvs.absenmahasiswa.R;

public class AbsenDosen_ViewBinding implements Unbinder {
  private AbsenDosen target;

  @UiThread
  public AbsenDosen_ViewBinding(AbsenDosen target) {
    // With no explicit source, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsenDosen_ViewBinding(AbsenDosen target, View source) {
    this.target = target;

    target.txtResult = Utils.findRequiredViewAsType(source, R.id.txtParsingData, "field 'txtResult'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsenDosen target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtResult = null;
  }
}
