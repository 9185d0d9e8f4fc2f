package com.gallavik.btmandroid.core.widget.recyclerview.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Makes and fills the rows of the items it accepts.
 */
public interface ItemHolderProvider<T> {
    /**
     * In MultiTypeAdapter, the first provider that returns true makes the row.
     */
    boolean accepts(Object model);

    ItemHolder create(LayoutInflater inflater, ViewGroup parent);

    void bind(ItemHolder holder, T model);
}
