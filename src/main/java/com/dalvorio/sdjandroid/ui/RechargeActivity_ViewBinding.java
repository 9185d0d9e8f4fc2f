/*
 * Connects clicks on the confirmwithdraw_txt view to RechargeActivity.confirmwithdraw through a
 * DebouncingOnClickListener. unbind removes that listener and drops the references to the view and
 * the activity.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View confirmwithdrawView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.confirmwithdraw_txt, "method 'confirmwithdraw'");
    confirmwithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmwithdraw(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // Clearing target marks the bindings as released, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    confirmwithdrawView.setOnClickListener(null);
    confirmwithdrawView = null;
  }
}
