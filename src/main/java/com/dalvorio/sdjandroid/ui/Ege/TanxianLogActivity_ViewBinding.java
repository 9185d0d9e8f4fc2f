/*
 * Connects the activity's five view fields to the views with matching ids under a root view, and
 * clears them when unbound. The single-argument constructor uses the activity window's decor view
 * as that root, and unbind may run once only.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class TanxianLogActivity_ViewBinding implements Unbinder {
  private TanxianLogActivity target;

  @UiThread
  public TanxianLogActivity_ViewBinding(TanxianLogActivity target) {
    // Searches the whole window, so every id must exist in the activity's current layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TanxianLogActivity_ViewBinding(TanxianLogActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and names the field in
    // the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.null_re = Utils.findRequiredViewAsType(source, R.id.null_re, "field 'null_re'", LinearLayout.class);
    target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
    target.filter_ll = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filter_ll'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenteredTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TanxianLogActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.null_re = null;
    target.status_view = null;
    target.filter_ll = null;
    target.toolbar = null;
  }
}
