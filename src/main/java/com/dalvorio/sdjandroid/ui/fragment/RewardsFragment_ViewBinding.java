/*
 * Looks up seven views of a RewardsFragment by id, stores them in its fields, and clears them
 * again in unbind. Each lookup throws if the view is missing or is of another type. unbind throws
 * IllegalStateException when called again after its first call.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class RewardsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared before the fields in unbind; a null here marks bindings that have already been
   * released.
   */
  private RewardsFragment target;

  @UiThread
  public RewardsFragment_ViewBinding(RewardsFragment target, View source) {
    this.target = target;

    // The target's @BindView fields must keep these names and types, and the ids here match their
    // annotations.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.sum_re = Utils.findRequiredViewAsType(source, R.id.sum_re, "field 'sum_re'", LinearLayout.class);
    target.rewards_lin = Utils.findRequiredViewAsType(source, R.id.rewards_lin, "field 'rewards_lin'", LinearLayout.class);
    target.friendsum_txt = Utils.findRequiredViewAsType(source, R.id.friendsum_txt, "field 'friendsum_txt'", TextView.class);
    target.null_txt = Utils.findRequiredViewAsType(source, R.id.null_txt, "field 'null_txt'", TextView.class);
    target.rewards_hint_txt = Utils.findRequiredViewAsType(source, R.id.rewards_hint_txt, "field 'rewards_hint_txt'", TextView.class);
    target.rewards_txt = Utils.findRequiredViewAsType(source, R.id.rewards_txt, "field 'rewards_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.sum_re = null;
    target.rewards_lin = null;
    target.friendsum_txt = null;
    target.null_txt = null;
    target.rewards_hint_txt = null;
    target.rewards_txt = null;
  }
}
