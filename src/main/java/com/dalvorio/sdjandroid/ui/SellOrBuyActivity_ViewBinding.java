/*
 * Connects SellOrBuyActivity to its layout: it finds the number_edt field and the comfirm_txt
 * view, whose taps go through a debouncing listener to Onclick. unbind undoes this exactly once,
 * clearing the field and the listener.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class SellOrBuyActivity_ViewBinding implements Unbinder {
  private SellOrBuyActivity target;

  private View comfirmTxt;

  @UiThread
  public SellOrBuyActivity_ViewBinding(SellOrBuyActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellOrBuyActivity_ViewBinding(final SellOrBuyActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is not in the layout, naming the field or method in the
    // message.
    target.number_edt = Utils.findRequiredViewAsType(source, R.id.number_edt, "field 'number_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.comfirm_txt, "method 'Onclick'");
    comfirmTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellOrBuyActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number_edt = null;

    // Removing the listener drops the view's reference to the activity along with the field.
    comfirmTxt.setOnClickListener(null);
    comfirmTxt = null;
  }
}
