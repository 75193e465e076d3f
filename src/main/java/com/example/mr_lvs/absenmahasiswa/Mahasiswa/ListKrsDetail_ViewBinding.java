/*
 * Fills ListKrsDetail's edtCariMataKuliah with the EditText whose id is cariMatakuliah, and clears
 * that field again in unbind. The one-argument constructor searches the activity's window decor
 * view.
 */
package com.example.mr_lvs.absenmahasiswa.Mahasiswa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.mr_lvs.absenmahasiswa.R;

public class ListKrsDetail_ViewBinding implements Unbinder {
  private ListKrsDetail target;

  @UiThread
  public ListKrsDetail_ViewBinding(ListKrsDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListKrsDetail_ViewBinding(ListKrsDetail target, View source) {
    this.target = target;

    // This throws if the view is missing or is not an EditText.
    target.edtCariMataKuliah = Utils.findRequiredViewAsType(source, R.id.cariMatakuliah, "field 'edtCariMataKuliah'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListKrsDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw; the local copy is then used to clear the
    // field.
    this.target = null;

    target.edtCariMataKuliah = null;
  }
}
