/*
 * Binds views of withdrawDepositActivity from the layout into its fields: title, right, root_re
 * and status_view. It attaches debounced click listeners that forward taps on right_txt and
 * dialoghint_txt to the activity's onRigthclick and dialoghint_txt methods. The two clickable
 * views are kept so unbind can detach their listeners, and unbind also nulls every bound field; it
 * works once per instance.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class withdrawDepositActivity_ViewBinding implements Unbinder {
  private withdrawDepositActivity target;

  private View rightView;

  private View dialoghintView;

  @UiThread
  public withdrawDepositActivity_ViewBinding(withdrawDepositActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public withdrawDepositActivity_ViewBinding(final withdrawDepositActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title'", TextView.class);
    View view;
    // right_txt is both a field and a click target, so the view is kept in rightView for unbind.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'right' and method 'onRigthclick'");
    target.right = Utils.castView(view, R.id.right_txt, "field 'right'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRigthclick(v);
      }
    });
    target.root_re = Utils.findRequiredViewAsType(source, R.id.root_re, "field 'root_re'", RelativeLayout.class);
    target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
    view = Utils.findRequiredView(source, R.id.dialoghint_txt, "method 'dialoghint_txt'");
    dialoghintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dialoghint_txt(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    withdrawDepositActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.right = null;
    target.root_re = null;
    target.status_view = null;

    // Removing the listeners drops their captured reference to the activity held by the views.
    rightView.setOnClickListener(null);
    rightView = null;

    dialoghintView.setOnClickListener(null);
    dialoghintView = null;
  }
}
