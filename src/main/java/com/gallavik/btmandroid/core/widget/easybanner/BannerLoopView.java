/*
 * Sets a ViewPager up as an endless carousel. With more than one page, the pager adapter reports
 * count × 1000 positions, maps each to adapter.getView(position % count) and starts in the middle,
 * so there is room to swipe both ways. A main-thread Handler then moves one page forward every 3
 * seconds. A page-change listener keeps the indicator's dots in step. The Handler keeps reposting
 * until stopPlayerTimer is called.
 */
package com.gallavik.btmandroid.core.widget.easybanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dobibtm.btmandroid.core.R;

import java.util.List;

/**
 * Fills a ViewPager with the adapter's pages as an endless loop that turns by itself every few
 * seconds, with one dot per page in the indicator layout when one is given.
 */
public class BannerLoopView {
    private static final long INTERVAL = 3000;
    /**
     * Multiplies the page count; 3 pages give 3000 positions and a start at 1500.
     */
    private static final int LOOPS = 1000;

    private final ViewPager viewPager;
    private final Context context;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Advances one position with animation and posts itself again, so it repeats until removed
     * from the Handler.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            handler.postDelayed(this, INTERVAL);
        }
    };

    public BannerLoopView(ViewPager viewPager, List<?> list, Context context) {
        this(viewPager, list, context, null);
    }

    public BannerLoopView(ViewPager viewPager, List<?> list, Context context, LinearLayout indicator) {
        this.viewPager = viewPager;
        this.context = context;
        this.indicator = indicator;
    }

    public void setBannerAdapter(final BannerAdapter adapter) {
        final int count = adapter.count();
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Zero or one page is shown as is, without the repeated positions.
                return count > 1 ? count * LOOPS : count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The modulo maps the repeated positions back to real pages: position 1501 of 3
                // pages gives page 1.
                View view = adapter.getView(position % count);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        addDots(count);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The same modulo turns the pager position into the dot to mark.
                selectDot(position % count);
            }
        });
        if (count > 1) {
            // count × 500 is a multiple of count, so the first page shown is page 0, which
            // selectDot(0) then marks.
            viewPager.setCurrentItem(count * LOOPS / 2, false);
            selectDot(0);
            // Removes a pending turn before posting, so a second setBannerAdapter call does not
            // double the speed.
            handler.removeCallbacks(turn);
            handler.postDelayed(turn, INTERVAL);
        }
    }

    private void addDots(int count) {
        // No dots for a single page or when no indicator layout was given.
        if (indicator == null || count < 2) {
            return;
        }
        int size = context.getResources().getDimensionPixelSize(R.dimen.core_banner_dot_size);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half a dot of margin on each side leaves one dot's width between neighbours.
            params.setMargins(size / 2, 0, size / 2, 0);
            indicator.addView(dot, params);
        }
        // New ImageViews have no image until this sets the normal and selected drawables.
        selectDot(0);
    }

    /**
     * Every child of the indicator is cast to ImageView, so the layout must hold only the dots.
     */
    private void selectDot(int selected) {
        if (indicator == null) {
            return;
        }
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(i == selected
                    ? R.drawable.core_banner_dot_selected : R.drawable.core_banner_dot_normal);
        }
    }

    public void stopPlayerTimer() {
        handler.removeCallbacks(turn);
    }
}
