/*
 * Binds the two text views of a rule row holder by resource id when constructed, and clears them
 * on unbind. Unbind nulls its own target reference, so it can succeed only once; a second call
 * throws.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class AddtionRuleAdapter$StudioViewHolderOne_ViewBinding implements Unbinder {
  private AddtionRuleAdapter.StudioViewHolderOne target;

  @UiThread
  public AddtionRuleAdapter$StudioViewHolderOne_ViewBinding(
      AddtionRuleAdapter.StudioViewHolderOne target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the inflated row or the view is not a
    // TextView; the quoted string names the field in that error.
    target.number_txt = Utils.findRequiredViewAsType(source, R.id.number_txt, "field 'number_txt'", TextView.class);
    target.content_txt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'content_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddtionRuleAdapter.StudioViewHolderOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number_txt = null;
    target.content_txt = null;
  }
}
