/*
 * Binds an SdjH5Activity: it looks up the status bar, title text and view fields in the source
 * view, and wires four views to the activity's onClose, close_txt, back and onRefresh methods
 * through debouncing click listeners. The clicked views are kept in fields so that unbind can
 * detach their listeners and drop both them and the activity fields; a second unbind throws.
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

public class TaobaoActivity_ViewBinding implements Unbinder {
  private SdjH5Activity target;

  private View view2131362125;

  private View view2131362126;

  private View view2131361938;

  private View view2131363063;

  @UiThread
  public TaobaoActivity_ViewBinding(SdjH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaobaoActivity_ViewBinding(final SdjH5Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field or method in
    // its message.
    target.Childstatusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'Childstatusbar'");
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.close_img, "method 'onClose'");
    view2131362125 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap invokes the activity
    // method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_txt, "method 'close_txt'");
    view2131362126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close_txt();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'back'");
    view2131361938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_img, "method 'onRefresh'");
    view2131363063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SdjH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Childstatusbar = null;
    target.titleTxt = null;
    target.view = null;

    // Listeners are cleared before the view references are dropped, so these views no longer call
    // into the released activity.
    view2131362125.setOnClickListener(null);
    view2131362125 = null;
    view2131362126.setOnClickListener(null);
    view2131362126 = null;
    view2131361938.setOnClickListener(null);
    view2131361938 = null;
    view2131363063.setOnClickListener(null);
    view2131363063 = null;
  }
}
