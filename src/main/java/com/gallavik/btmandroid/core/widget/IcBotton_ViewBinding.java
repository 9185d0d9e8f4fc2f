/*
 * Binds and clears IcBotton's two view fields. The constructor looks up each view by id under
 * source, checks its type and assigns it to the target; unbind sets both fields to null and drops
 * the target.
 */
package com.gallavik.btmandroid.core.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dobibtm.btmandroid.core.R;

public class IcBotton_ViewBinding implements Unbinder {
  private IcBotton target;

  @UiThread
  public IcBotton_ViewBinding(IcBotton target) {
    // The one-argument form searches the target's own view tree.
    this(target, target);
  }

  @UiThread
  public IcBotton_ViewBinding(IcBotton target, View source) {
    this.target = target;

    target.walletImg = Utils.findRequiredViewAsType(source, R.id.ic_wallet, "field 'walletImg'", ImageView.class);
    target.walletTxt = Utils.findRequiredViewAsType(source, R.id.wallet_txt, "field 'walletTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IcBotton target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletImg = null;
    target.walletTxt = null;
  }
}
