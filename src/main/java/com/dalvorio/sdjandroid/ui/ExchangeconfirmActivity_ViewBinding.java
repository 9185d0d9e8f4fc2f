/*
 * Binds the confirm activity's title field and wires clicks on the pay_txt view to onclick through
 * a debouncing listener. unbind nulls the field, detaches the listener and may run only once.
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

public class ExchangeconfirmActivity_ViewBinding implements Unbinder {
  private ExchangeconfirmActivity target;

  /**
   * The pay view has no field in the activity, so this reference is how unbind reaches it to
   * remove the listener.
   */
  private View payTxtView;

  @UiThread
  public ExchangeconfirmActivity_ViewBinding(ExchangeconfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeconfirmActivity_ViewBinding(final ExchangeconfirmActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title'", TextView.class);
    View view;
    // The lookup is required, so a layout without pay_txt fails at bind time.
    view = Utils.findRequiredView(source, R.id.pay_txt, "method 'onclick'");
    payTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeconfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    payTxtView.setOnClickListener(null);
    payTxtView = null;
  }
}
