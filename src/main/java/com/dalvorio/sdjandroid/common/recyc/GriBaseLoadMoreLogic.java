/*
 * Two-column grid variant of BaseLoadMoreLogic: its setAdapter registers this object for scroll
 * events and wraps the adapter in a header/footer adapter on a two-span grid.
 */
package com.dalvorio.sdjandroid.common.recyc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;

public class GriBaseLoadMoreLogic extends BaseLoadMoreLogic {

    public GriBaseLoadMoreLogic(Context context, RecyclerView recyclerView, BaseBindingListAdapter adapter, Class itemClass) {
        super(context, recyclerView, adapter, itemClass);
    }

    @Override
    public void setAdapter() {
        recyclerView.addOnScrollListener(this);
        headerFooterAdapter = RecyclerViewHelper.createGridAdapter(context, recyclerView, adapter, 2);
    }

}
