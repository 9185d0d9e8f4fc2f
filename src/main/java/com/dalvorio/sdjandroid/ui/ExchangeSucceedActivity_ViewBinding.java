/*
 * Binds the result activity's view fields and its right text button, routing clicks on that button
 * to right_txt through a debouncing listener. unbind clears the fields and removes that listener.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class ExchangeSucceedActivity_ViewBinding implements Unbinder {
  private ExchangeSucceedActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View rightTxtView;

  @UiThread
  public ExchangeSucceedActivity_ViewBinding(ExchangeSucceedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeSucceedActivity_ViewBinding(final ExchangeSucceedActivity target, View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.status_view, "field 'statusbar'");
    View view;
    // The right_txt view is looked up once and serves both as the right field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'right' and method 'right_txt'");
    target.right = Utils.castView(view, R.id.right_txt, "field 'right'", TextView.class);
    rightTxtView = view;
    // Butter Knife's DebouncingOnClickListener can drop a click that comes right after another;
    // this sits in addition to the isFastClick check inside right_txt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.right_txt();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.root_re, "field 'relativeLayout'", RelativeLayout.class);
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'closeImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeSucceedActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.right = null;
    target.title = null;
    target.relativeLayout = null;
    target.closeImg = null;

    // Removing the listener drops the view's hold on target, which the anonymous listener
    // captures.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
  }
}
