/*
 * The constructor stores the target and the stop view, and unbind clears both. The two calls must
 * be paired, because unbind throws once the target is already cleared.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

/**
 * View binding for ConsignmentLogDetailsActivity: finds the status bar view and sends
 * tv_btn_consignment_stop clicks to stop.
 */
public class ConsignmentLogDetailsActivity_ViewBinding implements Unbinder {
  private ConsignmentLogDetailsActivity target;

  private View stopView;

  @UiThread
  public ConsignmentLogDetailsActivity_ViewBinding(ConsignmentLogDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsignmentLogDetailsActivity_ViewBinding(final ConsignmentLogDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
    // The stop button has no field in the activity. Only its click is bound, so this local is the
    // only reference kept to it.
    view = Utils.findRequiredView(source, R.id.tv_btn_consignment_stop, "method 'stop'");
    stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so stop receives the button itself.
        target.stop(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsignmentLogDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_view = null;

    // Clearing the listener stops the button from keeping the activity reachable after unbind.
    stopView.setOnClickListener(null);
    stopView = null;
  }
}
