package com.gallavik.btmandroid.core.widget;

/**
 * 滑动变化的监听
 */
public interface IScrollViewListener {

    /**
     * 滑动变化
     */
    void onScrollChanged(int l, int t, int oldl, int oldt);
}
