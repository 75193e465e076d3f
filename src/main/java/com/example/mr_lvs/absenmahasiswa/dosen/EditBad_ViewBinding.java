/*
 * Binds the EditBad screen's beritaAcara EditText to edBeritaAcara and routes clicks on btKirim to
 * kirim. unbind undoes both.
 */
package com.example.mr_lvs.absenmahasiswa.dosen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.mr_lvs.absenmahasiswa.R;

public class EditBad_ViewBinding implements Unbinder {
  private EditBad target;

  private View btKirimView;

  @UiThread
  public EditBad_ViewBinding(EditBad target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBad_ViewBinding(final EditBad target, View source) {
    this.target = target;

    View view;
    // Binding must happen after the layout holding these ids is set, otherwise the required
    // lookups throw.
    target.edBeritaAcara = Utils.findRequiredViewAsType(source, R.id.beritaAcara, "field 'edBeritaAcara'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btKirim, "method 'kirim'");
    btKirimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kirim();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBad target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edBeritaAcara = null;

    // Clearing the listener releases the captured target. A repeated unbind never gets this far,
    // because it throws at the null check above.
    btKirimView.setOnClickListener(null);
    btKirimView = null;
  }
}
