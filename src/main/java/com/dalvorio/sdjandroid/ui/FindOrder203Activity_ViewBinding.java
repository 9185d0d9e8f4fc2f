/*
 * Binds FindOrder203Activity's title TextView and routes close-image clicks through a
 * DebouncingOnClickListener to close(), looking both up in the given root (the window's decor view
 * by default); unbind clears them.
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

public class FindOrder203Activity_ViewBinding implements Unbinder {
  private FindOrder203Activity target;

  /**
   * Kept so unbind can detach the click listener from the close image.
   */
  private View view2131362125;

  @UiThread
  public FindOrder203Activity_ViewBinding(FindOrder203Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindOrder203Activity_ViewBinding(final FindOrder203Activity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_img, "method 'close'");
    view2131362125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindOrder203Activity target = this.target;
    // Unbinding works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view2131362125.setOnClickListener(null);
    view2131362125 = null;
  }
}
