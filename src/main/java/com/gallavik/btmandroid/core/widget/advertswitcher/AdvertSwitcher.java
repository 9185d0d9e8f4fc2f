/*
 * Cycles through an IAdvertAdapter's items in a two-view ViewSwitcher: setAdapter makes both views
 * through the adapter and binds the current item, and after start a self-reposting Runnable binds
 * the next item into the hidden view every 3 seconds and slides it up over the current one. stop,
 * which detaching also calls, clears the running flag and the pending post, so the cycle ends.
 */
package com.gallavik.btmandroid.core.widget.advertswitcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewSwitcher;

/**
 * A one-line ticker: shows the adapter's items one after another, each sliding up into place,
 * while started.
 */
public class AdvertSwitcher extends ViewSwitcher {
    private static final long INTERVAL = 3000;
    private static final long ANIMATION_DURATION = 500;

    private IAdvertAdapter mAdapter;
    private int position;
    private boolean running;

    /**
     * Keeps its own schedule by posting itself again, so one start leads to ticks until stop
     * removes it.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Checked because a tick already queued when stop runs must not rebind or post again.
            if (!running || mAdapter == null) {
                return;
            }
            // With one item there is nothing to switch to, but the Runnable keeps posting so new
            // data is picked up later.
            if (mAdapter.getCount() > 1) {
                // Wraps to the first item: with 3 items, position 2 becomes 0.
                position = (position + 1) % mAdapter.getCount();
                // Binds into the hidden view before showNext so the slide reveals the new content.
                mAdapter.bindView(getNextView(), mAdapter.getItem(position));
                showNext();
            }
            postDelayed(this, INTERVAL);
        }
    };

    public AdvertSwitcher(Context context) {
        this(context, null);
    }

    public AdvertSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The new view enters from one height below and the old one leaves to one height above,
        // both relative to their own size.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIMATION_DURATION);
        return animation;
    }

    public IAdvertAdapter getmAdapter() {
        return mAdapter;
    }

    public void setAdapter(final IAdvertAdapter adapter) {
        this.mAdapter = adapter;
        // ViewSwitcher holds at most two children and setFactory creates two, so the old views are
        // removed first.
        removeAllViews();
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                return adapter.makeView();
            }
        });
        position = 0;
        refresh();
    }

    /** Shows the adapter's current data again, from its first item. */
    public void refresh() {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        // position is kept across refreshes and goes back to 0 only when the data has shrunk below
        // it.
        if (position >= mAdapter.getCount()) {
            position = 0;
        }
        mAdapter.bindView(getCurrentView(), mAdapter.getItem(position));
    }

    public void start() {
        // Clears any earlier post first, so calling start twice does not double the tick rate.
        stop();
        running = true;
        postDelayed(next, INTERVAL);
    }

    public void stop() {
        running = false;
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks before detaching, so no Runnable stays queued for a view that is gone.
        stop();
        super.onDetachedFromWindow();
    }
}
