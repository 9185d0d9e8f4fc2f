/*
 * Binds SddBuyActivity.status_view by finding R.id.status_view in the window's decor view, or in a
 * given source view, and throws if the view is missing. unbind clears that field and then the
 * target, so a second unbind throws IllegalStateException.
 */
package com.dalvorio.sdjandroid.sdd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class SddBuyActivity_ViewBinding implements Unbinder {
  private SddBuyActivity target;

  @UiThread
  public SddBuyActivity_ViewBinding(SddBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SddBuyActivity_ViewBinding(SddBuyActivity target, View source) {
    this.target = target;

    target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SddBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_view = null;
  }
}
