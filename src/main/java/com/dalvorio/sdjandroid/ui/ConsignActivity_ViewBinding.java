/*
 * Finds ConsignActivity's status view, both input fields and the submit button in the given source
 * view, and assigns them to its fields. unbind clears them again. The one-argument constructor
 * searches the activity window's decor view, and a missing view makes construction fail with a
 * message naming the field.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class ConsignActivity_ViewBinding implements Unbinder {
  private ConsignActivity target;

  @UiThread
  public ConsignActivity_ViewBinding(ConsignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsignActivity_ViewBinding(ConsignActivity target, View source) {
    this.target = target;

    target.status_view = Utils.findRequiredView(source, 2131363239, "field 'status_view'");
    target.etlfet = Utils.findRequiredViewAsType(source, R.id.etleft, "field 'etlfet'", EditText.class);
    target.etright = Utils.findRequiredViewAsType(source, R.id.et_right, "field 'etright'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsignActivity target = this.target;
    // Unbinding is allowed once; target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_view = null;
    target.etlfet = null;
    target.etright = null;
    target.submit = null;
  }
}
