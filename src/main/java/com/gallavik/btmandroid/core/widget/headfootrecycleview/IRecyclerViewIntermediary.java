package com.gallavik.btmandroid.core.widget.headfootrecycleview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * The content rows that RecyclerViewHeaderFooterAdapter shows between its headers and footers.
 */
public interface IRecyclerViewIntermediary {
    /**
     * Counts content rows only; headers and footers are not included here.
     */
    int getItemCount();

    Object getItem(int position);

    int getItemViewType(int position);

    RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType);

    void populateViewHolder(RecyclerView.ViewHolder holder, int position);
}
