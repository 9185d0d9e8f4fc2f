/*
 * Gives the header/footer adapter its layout params for a horizontal list: each header or footer
 * is only as wide as its content needs along the scroll direction and fills the list's full
 * height.
 */
package com.gallavik.btmandroid.core.widget.headfootrecycleview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * For horizontal lists: headers and footers fill the list's height.
 */
public class RecyclerViewHeaderFooterAdapterHorizontal extends RecyclerViewHeaderFooterAdapter {

    public RecyclerViewHeaderFooterAdapterHorizontal(RecyclerView.LayoutManager layoutManager, IRecyclerViewIntermediary intermediary) {
        super(layoutManager, intermediary);
    }

    @Override
    protected RecyclerView.LayoutParams headerFooterLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
