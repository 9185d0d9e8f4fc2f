/*
 * Looks up the status_view of a ShowTxtActivity in the given source view, or in its window's decor
 * view by default, stores it on the activity, and clears it on unbind.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class ShowTxtActivity_ViewBinding implements Unbinder {
  private ShowTxtActivity target;

  @UiThread
  public ShowTxtActivity_ViewBinding(ShowTxtActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowTxtActivity_ViewBinding(ShowTxtActivity target, View source) {
    this.target = target;

    target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowTxtActivity target = this.target;
    // Target is nulled before fields are cleared, so a repeated unbind fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_view = null;
  }
}
