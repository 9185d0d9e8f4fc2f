package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * A Scroller with a fixed duration, put into a ViewPager so its page changes take that long.
 */
public class ViewPagerScroller extends Scroller {
    private int scrollDuration = 1000;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public void setScrollDuration(int duration) {
        this.scrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The requested duration is ignored; every scroll takes scrollDuration, which is 1000 ms
        // unless changed.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    /** Replaces the ViewPager's own scroller (its private mScroller field) with this one. */
    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // If the field is not there, the error is only printed and the pager keeps its own
            // scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
