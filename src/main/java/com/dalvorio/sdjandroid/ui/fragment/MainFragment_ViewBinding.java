/*
 * Butter Knife binding for MainFragment: the constructor looks up status_view and three ImageViews
 * in source by id and assigns them to the fragment, and unbind nulls them and the held target; a
 * second unbind throws IllegalStateException.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // status_view is fetched without a cast because its field is a plain View.
    target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
    target.buyIma = Utils.findRequiredViewAsType(source, R.id.buy_img, "field 'buyIma'", ImageView.class);
    target.oderImg = Utils.findRequiredViewAsType(source, R.id.oder_img, "field 'oderImg'", ImageView.class);
    target.walletImg = Utils.findRequiredViewAsType(source, R.id.wallet_img, "field 'walletImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_view = null;
    target.buyIma = null;
    target.oderImg = null;
    target.walletImg = null;
  }
}
