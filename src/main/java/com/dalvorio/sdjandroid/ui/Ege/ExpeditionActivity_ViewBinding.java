/*
 * Binds ExpeditionActivity's right_txt, title_txt and img fields to their views by ID, and clears
 * them again on unbind.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class ExpeditionActivity_ViewBinding implements Unbinder {
  private ExpeditionActivity target;

  @UiThread
  public ExpeditionActivity_ViewBinding(ExpeditionActivity target) {
    // By default the views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpeditionActivity_ViewBinding(ExpeditionActivity target, View source) {
    this.target = target;

    target.right_txt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'right_txt'", TextView.class);
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpeditionActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_txt = null;
    target.title_txt = null;
    target.img = null;
  }
}
