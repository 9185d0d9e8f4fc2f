package com.gallavik.btmandroid.core.widget.easybanner;

import android.view.View;

/**
 * The pages of a BannerView or BannerLoopView.
 */
public abstract class BannerAdapter {

    /**
     * BannerLoopView reads this once, when the adapter is set.
     */
    public abstract int count();

    /**
     * The pager adds the returned view to itself, so it must have no parent yet.
     */
    public abstract View getView(int position);
}
