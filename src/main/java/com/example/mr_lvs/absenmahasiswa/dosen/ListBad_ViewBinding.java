/*
 * Binds the ListBad screen's cariMatakuliah EditText to its edtCariMataKuliah field and nulls it
 * on unbind. No click handlers are bound.
 */
package com.example.mr_lvs.absenmahasiswa.dosen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.mr_lvs.absenmahasiswa.R;

public class ListBad_ViewBinding implements Unbinder {
  private ListBad target;

  @UiThread
  public ListBad_ViewBinding(ListBad target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListBad_ViewBinding(ListBad target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view found is not an EditText.
    target.edtCariMataKuliah = Utils.findRequiredViewAsType(source, R.id.cariMatakuliah, "field 'edtCariMataKuliah'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListBad target = this.target;
    // Guards against unbinding twice, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCariMataKuliah = null;
  }
}
