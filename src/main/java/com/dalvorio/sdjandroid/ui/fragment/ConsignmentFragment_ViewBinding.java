/*
 * Fills ConsignmentFragment's null_re field with the LinearLayout of that id from the source view,
 * and clears it again in unbind(). The field must exist in the layout or construction fails;
 * unbind() drops target first, so calling it twice throws.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class ConsignmentFragment_ViewBinding implements Unbinder {
  private ConsignmentFragment target;

  @UiThread
  public ConsignmentFragment_ViewBinding(ConsignmentFragment target, View source) {
    this.target = target;

    target.null_re = Utils.findRequiredViewAsType(source, R.id.null_re, "field 'null_re'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsignmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.null_re = null;
  }
}
