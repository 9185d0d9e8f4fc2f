/*
 * Butter Knife binding for LightningFrament: the constructor looks up five views in source by id,
 * casts each to its field's type and stores it on the fragment, and unbind nulls those fields and
 * the held target. findRequiredViewAsType throws if a view is absent or of another type, so the
 * layout must contain all five ids.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;

public class LightningFrament_ViewBinding implements Unbinder {
  private LightningFrament target;

  @UiThread
  public LightningFrament_ViewBinding(LightningFrament target, View source) {
    this.target = target;

    target.msg_img = Utils.findRequiredViewAsType(source, R.id.msg_img, "field 'msg_img'", ImageView.class);
    target.right_txt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'right_txt'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CustomerNestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LightningFrament target = this.target;
    // target is cleared just below, so a second unbind reaches this check and throws instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msg_img = null;
    target.right_txt = null;
    target.scrollview = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
