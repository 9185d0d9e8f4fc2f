/*
 * Connects OrderActivity's annotated view fields to views found in its layout and clears them
 * again. The one-argument constructor searches from the activity window's decor view, and each
 * lookup is required, so a missing id or a wrong view type fails during binding. unbind may run
 * only once: it sets every bound field to null, and a second call throws IllegalStateException.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalvorio.sdjandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tableLayout'", XTabLayout.class);
    target.tabLin = Utils.findRequiredViewAsType(source, R.id.tab_lin, "field 'tabLin'", LinearLayout.class);
    target.ordernull_re = Utils.findRequiredViewAsType(source, R.id.ordernull_re, "field 'ordernull_re'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // status_view is bound as a plain View with no cast, using the same numeric id as its
    // annotation.
    target.status_view = Utils.findRequiredView(source, 2131363239, "field 'status_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.tableLayout = null;
    target.tabLin = null;
    target.ordernull_re = null;
    target.refreshLayout = null;
    target.status_view = null;
  }
}
