/*
 * Binds the activity's right_txt and title_txt fields by id. findRequiredViewAsType throws if a
 * view is missing or has another type, and unbind nulls both fields; a second unbind throws
 * IllegalStateException.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class FriendExpeditionActivity_ViewBinding implements Unbinder {
  private FriendExpeditionActivity target;

  @UiThread
  public FriendExpeditionActivity_ViewBinding(FriendExpeditionActivity target) {
    // Uses the window's decor view as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendExpeditionActivity_ViewBinding(FriendExpeditionActivity target, View source) {
    this.target = target;

    target.right_txt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'right_txt'", TextView.class);
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendExpeditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_txt = null;
    target.title_txt = null;
  }
}
