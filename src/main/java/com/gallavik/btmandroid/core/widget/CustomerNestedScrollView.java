/*
 * Each scroll change does three things in order: it updates isScrolling when isListenScrolling is
 * on, passes the raw offsets to the IScrollViewListener, and reports the direction to the
 * IScrollViewdownAndUp. Both flags are public fields that callers set and read directly. The idle
 * callback is posted to the view's own queue, so it runs on the UI thread.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * A NestedScrollView that reports scroll changes to an IScrollViewListener and each scroll's
 * direction to an IScrollViewdownAndUp. With isListenScrolling, isScrolling stays true while the
 * view scrolls and turns false once it has been still for a moment.
 */
public class CustomerNestedScrollView extends NestedScrollView {
    /**
     * Milliseconds without a scroll change before isScrolling turns false.
     */
    private static final long SCROLL_IDLE_DELAY = 200;

    public boolean isListenScrolling;
    public boolean isScrolling;

    private IScrollViewListener scrollViewListener;
    private IScrollViewdownAndUp iScrollViewdownAndUp;

    private final Runnable scrollStopped = new Runnable() {
        @Override
        public void run() {
            isScrolling = false;
        }
    };

    public interface IScrollViewdownAndUp {
        void up();

        void down();
    }

    public CustomerNestedScrollView(Context context) {
        this(context, null);
    }

    public CustomerNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(IScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public void setiScrollViewdownAndUp(IScrollViewdownAndUp iScrollViewdownAndUp) {
        this.iScrollViewdownAndUp = iScrollViewdownAndUp;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (isListenScrolling) {
            isScrolling = true;
            // Removing and re-posting restarts the idle timer on every change, so isScrolling
            // falls only 200 ms after the last change.
            removeCallbacks(scrollStopped);
            postDelayed(scrollStopped, SCROLL_IDLE_DELAY);
        }
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(l, t, oldl, oldt);
        }
        if (iScrollViewdownAndUp != null) {
            // A growing t means the content moved toward its end. An unchanged t, as in a
            // horizontal-only change, calls neither method.
            if (t > oldt) {
                iScrollViewdownAndUp.up();
            } else if (t < oldt) {
                iScrollViewdownAndUp.down();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops any pending idle callback so it cannot run after the view leaves the window.
        removeCallbacks(scrollStopped);
        super.onDetachedFromWindow();
    }
}
