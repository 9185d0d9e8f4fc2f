/*
 * Binds the right_txt TextView into HenhouseActivity's field and clears it again on unbind.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class HenhouseActivity_ViewBinding implements Unbinder {
  private HenhouseActivity target;

  @UiThread
  public HenhouseActivity_ViewBinding(HenhouseActivity target) {
    // Uses the window's decor view as the root that is searched for the view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HenhouseActivity_ViewBinding(HenhouseActivity target, View source) {
    this.target = target;

    // Throws if no TextView with this id exists under the source view.
    target.right_txt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'right_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HenhouseActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_txt = null;
  }
}
