/*
 * Binds the activity's bg_img field to its ImageView by looking it up in a source view, which
 * defaults to the window's decor view, and clears that field again on unbind. The binding can be
 * unbound only once: unbind nulls the stored target first, so a second call throws.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class ShareAdditionActivity_ViewBinding implements Unbinder {
  private ShareAdditionActivity target;

  @UiThread
  public ShareAdditionActivity_ViewBinding(ShareAdditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareAdditionActivity_ViewBinding(ShareAdditionActivity target, View source) {
    this.target = target;

    target.bg_img = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bg_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAdditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg_img = null;
  }
}
