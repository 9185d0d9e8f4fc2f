/*
 * Assigns the LinearLayout with id null_re from the given view to the null_re field of
 * ConsignmentFragment3, and clears that field again on unbind. unbind can run only once: a later
 * call finds target null and throws IllegalStateException.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class ConsignmentFragment3_ViewBinding implements Unbinder {
  private ConsignmentFragment3 target;

  @UiThread
  public ConsignmentFragment3_ViewBinding(ConsignmentFragment3 target, View source) {
    this.target = target;

    target.null_re = Utils.findRequiredViewAsType(source, R.id.null_re, "field 'null_re'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsignmentFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.null_re = null;
  }
}
