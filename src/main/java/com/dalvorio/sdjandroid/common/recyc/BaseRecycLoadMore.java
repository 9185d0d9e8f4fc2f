/*
 * Two setup hooks for implementers: load-more logic and a binding list adapter.
 */
package com.dalvorio.sdjandroid.common.recyc;

public interface BaseRecycLoadMore {

    void intBaseLoadMoreLogic();

    void initBaseBindingListAdapter();

}
