/*
 * ButterKnife-style binding: the constructor looks up each of the activity's views by id, stores
 * them in the activity's fields and wires the close image's click, and unbind reverses all of it.
 * Both run on the UI thread, and unbind may run only once per binding.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

/**
 * View binding for AreaChooseActivity: finds its views and sends close_img clicks to onclick.
 */
public class AreaChooseActivity_ViewBinding implements Unbinder {
  private AreaChooseActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View closeImgView;

  @UiThread
  public AreaChooseActivity_ViewBinding(AreaChooseActivity target) {
    // With no source given, views are searched in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaChooseActivity_ViewBinding(final AreaChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // lacking any of these ids fails here.
    target.icon_img = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'icon_img'", ImageView.class);
    target.itleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'itleTxt'", TextView.class);
    target.area_txt = Utils.findRequiredViewAsType(source, R.id.area_txt, "field 'area_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_img, "field 'close_img' and method 'onclick'");
    target.close_img = Utils.castView(view, R.id.close_img, "field 'close_img'", ImageView.class);
    closeImgView = view;
    // The debouncing listener drops a second tap that arrives before the first one's handling
    // ends, so rapid taps call onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    target.nick_name_txt = Utils.findRequiredViewAsType(source, R.id.nick_name_txt, "field 'nick_name_txt'", TextView.class);
    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.rootLin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'rootLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaChooseActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_img = null;
    target.itleTxt = null;
    target.area_txt = null;
    target.close_img = null;
    target.nick_name_txt = null;
    target.statusView = null;
    target.rootLin = null;

    // Removing the listener drops the view's link to the activity, which the anonymous listener
    // holds.
    closeImgView.setOnClickListener(null);
    closeImgView = null;
  }
}
