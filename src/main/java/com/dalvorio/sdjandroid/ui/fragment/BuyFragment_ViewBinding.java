/*
 * Wires BuyFragment's views to its fields by id and attaches one click listener that calls the
 * fragment's onclick(). The constructor does all lookups from the given source view; unbind()
 * nulls every field, detaches that listener and drops target, so a second unbind() throws.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;

public class BuyFragment_ViewBinding implements Unbinder {
  private BuyFragment target;

  /**
   * Keeps the view that received the click listener so unbind() can detach it.
   */
  private View view2131296800;

  @UiThread
  public BuyFragment_ViewBinding(final BuyFragment target, View source) {
    this.target = target;

    // Reused holder for the one view that is both stored in a field and given a listener.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CustomerNestedScrollView.class);
    target.navigationLin = Utils.findRequiredViewAsType(source, R.id.navigation_lin, "field 'navigationLin'", LinearLayout.class);
    target.navigationChildLin = Utils.findRequiredViewAsType(source, R.id.navigationChild_lin, "field 'navigationChildLin'", LinearLayout.class);
    // Looked up untyped first because the same view is then cast into newmsgTtxt and also given
    // the listener; the message names both for a missing-view error.
    view = Utils.findRequiredView(source, R.id.newmsg_txt, "field 'newmsgTtxt' and method 'onclick'");
    target.newmsgTtxt = Utils.castView(view, R.id.newmsg_txt, "field 'newmsgTtxt'", TextView.class);
    view2131296800 = view;
    // ButterKnife's debouncing listener filters quick repeat taps; the anonymous class captures
    // target, which is why it is declared final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick();
      }
    });
    target.rootRe = Utils.findRequiredViewAsType(source, R.id.root_re, "field 'rootRe'", RelativeLayout.class);
    target.slogan_vp = Utils.findRequiredViewAsType(source, R.id.slogan_vp, "field 'slogan_vp'", ViewPager.class);
    target.indicator_lin = Utils.findRequiredViewAsType(source, R.id.indicator_lin, "field 'indicator_lin'", LinearLayout.class);
    // The field title_txt is filled from the id value_txt, so renaming either side means changing
    // this line.
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.value_txt, "field 'title_txt'", TextView.class);
    // Untyped lookup, so status_view is held as a plain View.
    target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
    target.msg_img = Utils.findRequiredViewAsType(source, R.id.msg_img, "field 'msg_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.scrollview = null;
    target.navigationLin = null;
    target.navigationChildLin = null;
    target.newmsgTtxt = null;
    target.rootRe = null;
    target.slogan_vp = null;
    target.indicator_lin = null;
    target.title_txt = null;
    target.status_view = null;
    target.msg_img = null;

    // Detaching the listener stops the captured target from receiving onclick() calls after
    // unbinding.
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
  }
}
