package com.gallavik.btmandroid.core.widget.advertswitcher;

import android.view.View;

/**
 * The items an AdvertSwitcher shows, and the view each is shown in.
 */
public interface IAdvertAdapter {
    int getCount();

    Object getItem(int position);

    /**
     * Called once for each of the switcher's two views.
     */
    View makeView();

    /**
     * The view is one from makeView, and data comes from getItem.
     */
    void bindView(View view, Object data);
}
