/*
 * Binds the views of an OrderFragment layout to its fields and later clears them. The constructor
 * looks up each view by id in the source view and stores it in the target, and unbind sets every
 * one of those fields back to null. Each lookup is required: findRequiredViewAsType throws when a
 * view is missing or is not of the given type, and the message names the field. unbind can succeed
 * once per binding, and a second call throws IllegalStateException.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.androidkun.xtablayout.XTabLayout;
import com.dalvorio.sdjandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;

public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CustomerNestedScrollView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tableLayout'", XTabLayout.class);
    target.tabLin = Utils.findRequiredViewAsType(source, R.id.tab_lin, "field 'tabLin'", LinearLayout.class);
    target.ordernull_re = Utils.findRequiredViewAsType(source, R.id.ordernull_re, "field 'ordernull_re'", RelativeLayout.class);
    target.fuhua_lottie = Utils.findRequiredViewAsType(source, R.id.fuhua_lottie, "field 'fuhua_lottie'", LottieAnimationView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The title_txt field is filled from the value_txt id.
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.value_txt, "field 'title_txt'", TextView.class);
    // These two views are looked up by numeric id instead of an R constant, so the layout must
    // still contain views with exactly those ids.
    target.status_view = Utils.findRequiredView(source, 2131363239, "field 'status_view'");
    target.msg_img = Utils.findRequiredViewAsType(source, 2131362844, "field 'msg_img'", ImageView.class);
    target.shanguVeluaTxtRl = Utils.findRequiredViewAsType(source, R.id.shangu_velua_txt_rl, "field 'shanguVeluaTxtRl'", RelativeLayout.class);
    target.shanguVeluaTxt = Utils.findRequiredViewAsType(source, R.id.shangu_velua_txt, "field 'shanguVeluaTxt'", CustomTextView.class);
    target.shanguTxtNull = Utils.findRequiredViewAsType(source, R.id.shangu_velua_txt_null, "field 'shanguTxtNull'", TextView.class);
    target.titleValue = Utils.findRequiredViewAsType(source, R.id.tilel_velue, "field 'titleValue'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the check above fails on any later call.
    this.target = null;

    target.recyclerView = null;
    target.scrollview = null;
    target.tableLayout = null;
    target.tabLin = null;
    target.ordernull_re = null;
    target.fuhua_lottie = null;
    target.refreshLayout = null;
    target.title_txt = null;
    target.status_view = null;
    target.msg_img = null;
    target.shanguVeluaTxtRl = null;
    target.shanguVeluaTxt = null;
    target.shanguTxtNull = null;
    target.titleValue = null;
  }
}
