// Replacement of SmartRefreshLayout (com.scwang.smartrefresh.layout) written for this project: only what its code calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A header that SmartRefreshLayout shows above its content while it is pulled and refreshing.
 */
public interface RefreshHeader {
    View getView();

    /** The finger pulls the layout down: percent is offset / headerHeight. */
    void onPullingDown(float percent, int offset, int headerHeight, int extendHeight);

    /** The finger is lifted and the header springs back (no refresh). */
    void onReleasing(float percent, int offset, int headerHeight, int extendHeight);

    /** The refresh starts. */
    void onStartAnimator(RefreshLayout layout, int headerHeight, int extendHeight);

    /** The refresh ends; returns how many milliseconds the header stays before it closes. */
    int onFinish(RefreshLayout layout, boolean success);
}
