/*
 * Looks up four views of LaunchActivity's layout by id and stores them in the activity's fields,
 * then clears them again on unbind(). The one-argument constructor passes the window's decor view
 * to the two-argument one, which does the lookups; a missing id fails there with the field name in
 * the message.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  @UiThread
  public LaunchActivity_ViewBinding(LaunchActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
    this.target = target;

    target.time_txt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'time_txt'", TextView.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.launch_two_re = Utils.findRequiredViewAsType(source, R.id.launch_two_re, "field 'launch_two_re'", RelativeLayout.class);
    target.login_img = Utils.findRequiredViewAsType(source, R.id.login_img, "field 'login_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaunchActivity target = this.target;
    // target is nulled by the first unbind(), so a second call fails here rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_txt = null;
    target.viewpage = null;
    target.launch_two_re = null;
    target.login_img = null;
  }
}
