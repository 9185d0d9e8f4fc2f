package com.gallavik.btmandroid.core.widget.headfootrecycleview.loading;

import android.view.View;

/**
 * The load-more footer of a list: made once by inflate, then switched between its states.
 */
public interface ILoadView {
    /**
     * Called once, before any show or hide call. Those calls act on what it made.
     */
    View inflate();

    void showLoadingView(View view);

    void showFinishView(View view);

    void hid(View view);
}
