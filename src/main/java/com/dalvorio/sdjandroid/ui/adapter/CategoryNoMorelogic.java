/*
 * Subclasses the load-more builder only to change setAdapter. That method stores in
 * headerFooterAdapter the grid wrapper that RecyclerViewHelper.createGridAdapter builds around the
 * list adapter, passing 5 as its final argument.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.dalvorio.sdjandroid.common.recyc.RecyclerLoadMoreBuilder;
import com.dalvorio.sdjandroid.common.recyc.RecyclerViewHelper;

public class CategoryNoMorelogic extends RecyclerLoadMoreBuilder {
    public CategoryNoMorelogic(Context context, RecyclerView recyclerView, BaseBindingListAdapter adapter) {
        super(context, recyclerView, adapter);
    }

    @Override
    public void setAdapter() {
        headerFooterAdapter = RecyclerViewHelper.createGridAdapter(context, recyclerView, adapter,5);
    }

}
