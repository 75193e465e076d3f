/*
 * Binds the InputBad screen's beritaAcara EditText to edBeritaAcara and sends clicks on btKirim to
 * kirimBad. Apart from the handler name, it works like the EditBad binding.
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

public class InputBad_ViewBinding implements Unbinder {
  private InputBad target;

  private View btKirimView;

  @UiThread
  public InputBad_ViewBinding(InputBad target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputBad_ViewBinding(final InputBad target, View source) {
    this.target = target;

    View view;
    target.edBeritaAcara = Utils.findRequiredViewAsType(source, R.id.beritaAcara, "field 'edBeritaAcara'", EditText.class);
    // btKirim has no field on the target. Only its listener is bound, and the view is kept so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btKirim, "method 'kirimBad'");
    btKirimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kirimBad();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputBad target = this.target;
    // Only the first unbind goes on from here. Target is nulled here, so any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edBeritaAcara = null;

    btKirimView.setOnClickListener(null);
    btKirimView = null;
  }
}
