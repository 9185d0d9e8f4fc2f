package com.gallavik.btmandroid.core.widget.headfootrecycleview.loading;

/**
 * Called on every tap, even while loading or at the end.
 */
public interface LoadMoreClickListener {
    /** The load-more footer was tapped. */
    void clickLoadMoreData();
}
