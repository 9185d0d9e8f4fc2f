/*
 * Connects a CommonTitleView to its child views. The constructor looks up each view by id under
 * source, casts it to the field's type and stores it on the target. It also gives the left and
 * right layouts click listeners that call clickLeft and clickRight. It keeps those two views so
 * that unbind can later clear the fields and detach the listeners; unbind may be called only once.
 */
package com.gallavik.btmandroid.core.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dobibtm.btmandroid.core.R;

public class CommonTitleView_ViewBinding implements Unbinder {
  private CommonTitleView target;

  private View leftLayoutView;
  private View rightLayoutView;

  @UiThread
  public CommonTitleView_ViewBinding(CommonTitleView target) {
    // The view is its own source because init inflates the layout directly into it.
    this(target, target);
  }

  @UiThread
  public CommonTitleView_ViewBinding(final CommonTitleView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing,
    // and castView does the same when the view found has a different type.
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.common_titleview_container, "field 'containerLayout'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.common_titleview_main_layout, "field 'mainLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.common_titleview_left_layout, "field 'leftLayout' and method 'clickLeft'");
    target.leftLayout = Utils.castView(view, R.id.common_titleview_left_layout, "field 'leftLayout'", RelativeLayout.class);
    leftLayoutView = view;
    // DebouncingOnClickListener ignores further clicks after an accepted one until the next frame,
    // so a quick double tap calls clickLeft once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLeft();
      }
    });
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.common_titleview_left_img, "field 'leftImg'", ImageView.class);
    target.middleImg = Utils.findRequiredViewAsType(source, R.id.common_titleview_middle_img, "field 'middleImg'", ImageView.class);
    target.middleTv = Utils.findRequiredViewAsType(source, R.id.common_titleview_middle_tv, "field 'middleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_titleview_right_layout, "field 'rightLayout' and method 'clickRight'");
    target.rightLayout = Utils.castView(view, R.id.common_titleview_right_layout, "field 'rightLayout'", RelativeLayout.class);
    rightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRight();
      }
    });
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.common_titleview_right_img, "field 'rightImg'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.common_titleview_right_tv, "field 'rightTv'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.common_titleview_bottom, "field 'bottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTitleView target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerLayout = null;
    target.mainLayout = null;
    target.leftLayout = null;
    target.leftImg = null;
    target.middleImg = null;
    target.middleTv = null;
    target.rightLayout = null;
    target.rightImg = null;
    target.rightTv = null;
    target.bottomLine = null;

    // The listeners are removed through the saved views because leftLayout and rightLayout on the
    // target were set to null just above.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
  }
}
