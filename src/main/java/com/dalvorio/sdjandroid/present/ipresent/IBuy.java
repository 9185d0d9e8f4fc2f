package com.dalvorio.sdjandroid.present.ipresent;

import com.dalvorio.sdjandroid.present.view.BaseView;

/**
 * A list screen whose rows can start a purchase.
 */
public interface IBuy extends BaseView {
    /**
     * position is the row's index in the screen's list.
     */
    void buy(int position);
}
