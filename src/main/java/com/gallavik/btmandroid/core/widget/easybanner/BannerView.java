/*
 * Sets a ViewPager up as a one-pass guide whose pages map one to one onto the adapter. A listener
 * added in the constructor watches for the user dragging on the last page with no offset, which
 * happens when they pull past the end, and then calls finaly once.
 */
package com.gallavik.btmandroid.core.widget.easybanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Fills a ViewPager with the adapter's pages, once through (a guide); swiping on past the last
 * page calls IfinalItem.finaly.
 */
public class BannerView {
    private final ViewPager viewPager;
    private final IfinalItem finalItem;
    private BannerAdapter bannerAdapter;
    /**
     * True only while a finger drags; settling after a fling does not count.
     */
    private boolean dragging;
    /**
     * Stays true after the first call, so finaly runs at most once per BannerView.
     */
    private boolean finished;

    public interface IfinalItem {
        void finaly();
    }

    public BannerView(ViewPager viewPager, List<?> list, Context context, IfinalItem finalItem) {
        this.viewPager = viewPager;
        this.finalItem = finalItem;
        // Added once here rather than in setBannerAdapter, so setting a new adapter adds no second
        // listener.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                dragging = state == ViewPager.SCROLL_STATE_DRAGGING;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Before any adapter is set there is no last page, so the check fails.
                boolean last = bannerAdapter != null && position == bannerAdapter.count() - 1;
                // Dragging forward on the last page cannot move it, so the offset stays 0;
                // dragging back reports the previous position instead. With a single page, any
                // drag counts.
                if (last && dragging && positionOffsetPixels == 0 && !finished) {
                    finished = true;
                    if (BannerView.this.finalItem != null) {
                        BannerView.this.finalItem.finaly();
                    }
                }
            }
        });
    }

    /**
     * Keeps the adapter for the listener's last-page check and returns this so calls can be
     * chained.
     */
    public BannerView setBannerAdapter(final BannerAdapter adapter) {
        this.bannerAdapter = adapter;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.count();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = adapter.getView(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }
}
