/*
 * Connects FTBuySellActivity's status_view field to its view and clears it again. The one-argument
 * constructor looks the view up in the activity's decor view. unbind sets the field to null and
 * can be called only once.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class FTBuySellActivity_ViewBinding implements Unbinder {
  private FTBuySellActivity target;

  @UiThread
  public FTBuySellActivity_ViewBinding(FTBuySellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FTBuySellActivity_ViewBinding(FTBuySellActivity target, View source) {
    this.target = target;

    target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FTBuySellActivity target = this.target;
    // A second call to unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_view = null;
  }
}
