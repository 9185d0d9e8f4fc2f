/*
 * Connects CommonItemView's child-view fields to the views found by id under a source view, and
 * later clears them. The constructor looks up each id and casts it to the field's type, failing on
 * a missing view or one of another type. unbind nulls every field and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package com.gallavik.btmandroid.core.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dobibtm.btmandroid.core.R;

public class CommonItemView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private CommonItemView target;

  @UiThread
  public CommonItemView_ViewBinding(CommonItemView target) {
    // Uses the target as its own source, so the lookups search the tree that init inflated into
    // the view.
    this(target, target);
  }

  @UiThread
  public CommonItemView_ViewBinding(CommonItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that cites the quoted field description if the id
    // is absent or the view cannot be cast to the requested class.
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.common_itemview_container, "field 'containerLayout'", RelativeLayout.class);
    target.leftLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_itemview_left_layout, "field 'leftLayoutLayout'", RelativeLayout.class);
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.common_itemview_left_img, "field 'leftImg'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.common_itemview_left_text, "field 'leftTv'", TextView.class);
    target.leftImg2 = Utils.findRequiredViewAsType(source, R.id.common_itemview_left2_img, "field 'leftImg2'", ImageView.class);
    target.middleLayout = Utils.findRequiredViewAsType(source, R.id.common_itemview_middle_layout, "field 'middleLayout'", RelativeLayout.class);
    target.middleEdit = Utils.findRequiredViewAsType(source, R.id.common_itemview_middle_edit, "field 'middleEdit'", EditText.class);
    target.middleTv = Utils.findRequiredViewAsType(source, R.id.common_itemview_middle_tv, "field 'middleTv'", TextView.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.common_itemview_right_layout, "field 'rightLayout'", RelativeLayout.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.common_itemview_right_img, "field 'rightImg'", ImageView.class);
    target.rightImg2 = Utils.findRequiredViewAsType(source, R.id.common_itemview_right_img2, "field 'rightImg2'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.common_itemview_right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.common_itemview_right_btn, "field 'rightBtn'", Button.class);
    target.rightUpdateView = Utils.findRequiredViewAsType(source, R.id.common_itemview_right_update, "field 'rightUpdateView'", UpdateView.class);
    // No cast is needed because bottomView is declared as a plain View.
    target.bottomView = Utils.findRequiredView(source, R.id.common_itemview_bottom, "field 'bottomView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonItemView target = this.target;
    // The target is read and cleared before the fields are nulled, so unbind works only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerLayout = null;
    target.leftLayoutLayout = null;
    target.leftImg = null;
    target.leftTv = null;
    target.leftImg2 = null;
    target.middleLayout = null;
    target.middleEdit = null;
    target.middleTv = null;
    target.rightLayout = null;
    target.rightImg = null;
    target.rightImg2 = null;
    target.rightTv = null;
    target.rightBtn = null;
    target.rightUpdateView = null;
    target.bottomView = null;
  }
}
