/*
 * Looks up msg_img, right_txt and value_txt in the given view and assigns them to the matching
 * fields of HenhouseFragment, with value_txt going into title. unbind nulls these fields again.
 * The fragment's data-binding views are not handled here.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class HenhouseFragment_ViewBinding implements Unbinder {
  private HenhouseFragment target;

  @UiThread
  public HenhouseFragment_ViewBinding(HenhouseFragment target, View source) {
    this.target = target;

    target.msg_img = Utils.findRequiredViewAsType(source, R.id.msg_img, "field 'msg_img'", ImageView.class);
    target.right_txt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'right_txt'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.value_txt, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HenhouseFragment target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msg_img = null;
    target.right_txt = null;
    target.title = null;
  }
}
