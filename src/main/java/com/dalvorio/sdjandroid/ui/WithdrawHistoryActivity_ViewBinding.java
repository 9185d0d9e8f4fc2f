/*
 * Assigns WithdrawHistoryActivity's four @BindView fields from views under a source view, with
 * Utils checking that each exists and, where a type is given, has that type; unbind sets them back
 * to null and can run only once.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class WithdrawHistoryActivity_ViewBinding implements Unbinder {
  private WithdrawHistoryActivity target;

  @UiThread
  public WithdrawHistoryActivity_ViewBinding(WithdrawHistoryActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawHistoryActivity_ViewBinding(WithdrawHistoryActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with a message naming the
    // field.
    target.null_re = Utils.findRequiredViewAsType(source, R.id.null_re, "field 'null_re'", LinearLayout.class);
    target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawHistoryActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to these views after unbinding.
    target.null_re = null;
    target.status_view = null;
    target.title = null;
    target.recyclerView = null;
  }
}
