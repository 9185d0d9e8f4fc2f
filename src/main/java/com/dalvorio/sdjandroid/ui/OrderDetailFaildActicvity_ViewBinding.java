/*
 * Connects OrderDetailFaildActicvity to its views with ButterKnife. It looks up the status-bar and
 * title views by id and stores them in the activity's fields. It gives the close and how-to-buy
 * views click listeners that call click() and howbuy_re(). unbind() clears these links again.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class OrderDetailFaildActicvity_ViewBinding implements Unbinder {
  private OrderDetailFaildActicvity target;

  private View closeImgView;
  private View howbuyReView;

  @UiThread
  public OrderDetailFaildActicvity_ViewBinding(OrderDetailFaildActicvity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailFaildActicvity_ViewBinding(final OrderDetailFaildActicvity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field in that error.
    target.childStatusBar = Utils.findRequiredView(source, R.id.child_statusbar, "field 'childStatusBar'");
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_img, "method 'click'");
    closeImgView = view;
    // DebouncingOnClickListener ignores further clicks until the current click has been handled on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.howbuy_re, "method 'howbuy_re'");
    howbuyReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.howbuy_re(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailFaildActicvity target = this.target;
    // Calling unbind() a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childStatusBar = null;
    target.titleText = null;

    // Removing the listeners stops the views from keeping a reference to the activity after it has
    // been unbound.
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    howbuyReView.setOnClickListener(null);
    howbuyReView = null;
  }
}
