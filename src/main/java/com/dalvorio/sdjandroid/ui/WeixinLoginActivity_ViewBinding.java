/*
 * Wires WeixinLoginActivity's five @BindView fields to views found under a source view, and routes
 * clicks on login_re to oncliciLogin through a DebouncingOnClickListener. unbind nulls those
 * fields and detaches the click listener, and may run only once.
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

public class WeixinLoginActivity_ViewBinding implements Unbinder {
  private WeixinLoginActivity target;

  /**
   * Holds the login_re view so unbind can still remove its listener after the target field is
   * cleared.
   */
  private View view2131362669;

  @UiThread
  public WeixinLoginActivity_ViewBinding(WeixinLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeixinLoginActivity_ViewBinding(final WeixinLoginActivity target, View source) {
    this.target = target;

    View view;
    target.protocol_txt = Utils.findRequiredViewAsType(source, R.id.protocol_txt, "field 'protocol_txt'", TextView.class);
    target.msg_txt = Utils.findRequiredViewAsType(source, R.id.msg_txt, "field 'msg_txt'", TextView.class);
    // One lookup serves both the field and the click method, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.login_re, "field 'login_re' and method 'oncliciLogin'");
    target.login_re = Utils.castView(view, R.id.login_re, "field 'login_re'", RelativeLayout.class);
    view2131362669 = view;
    // The debouncing listener forwards a click to doClick only when no other debounced click is
    // still pending, so a double tap does not call oncliciLogin twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncliciLogin();
      }
    });
    target.btn_app_privacy = Utils.findRequiredViewAsType(source, R.id.btn_app_privacy, "field 'btn_app_privacy'", TextView.class);
    target.btn_agree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'btn_agree'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeixinLoginActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protocol_txt = null;
    target.msg_txt = null;
    target.login_re = null;
    target.btn_app_privacy = null;
    target.btn_agree = null;

    // Removing the listener drops its reference to the activity before the stored view is
    // released.
    view2131362669.setOnClickListener(null);
    view2131362669 = null;
  }
}
