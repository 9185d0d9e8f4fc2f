package com.gallavik.btmandroid.core.widget.headfootrecycleview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Turns scrolling into calls: onScrollUp when the content moves up (dy > 0), onScrollDown when it
 * moves down, onMoved with each step, and onBottom when scrolling stops at the end of the list.
 */
public abstract class OnRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    public abstract void onScrollUp();

    public abstract void onScrollDown();

    public abstract void onBottom();

    public abstract void onMoved(int distanceX, int distanceY);

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the idle state counts, so onBottom fires once per stop and not on every frame of a
        // fling or drag.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        boolean horizontal = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
        // Direction 1 means forward. False means nothing is left past the end. Only a
        // LinearLayoutManager set to HORIZONTAL is checked sideways; any other manager is checked
        // vertically.
        boolean atEnd = horizontal ? !recyclerView.canScrollHorizontally(1) : !recyclerView.canScrollVertically(1);
        if (atEnd) {
            onBottom();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // onMoved comes first and runs on every step, including steps that move only sideways.
        onMoved(dx, dy);
        // A dy of 0 calls neither direction method.
        if (dy > 0) {
            onScrollUp();
        } else if (dy < 0) {
            onScrollDown();
        }
    }
}
