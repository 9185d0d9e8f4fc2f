package com.gallavik.btmandroid.core.widget.recyclerview.adapter;

import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolder;
import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolderProvider;

/**
 * A MultiTypeAdapter for a paged list of T (shown by the first provider; the others show rows such
 * as the empty-list row). It asks its listener for the next page when the last row is bound, once
 * per page: the request is armed again when the items change.
 */
public class EndlessAdapter<T> extends MultiTypeAdapter {
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loadMoreEnabled = true;
    /**
     * True from the request until setItems. It stops repeat requests while the last row binds
     * again.
     */
    private boolean loading;

    /**
     * The first provider is asked first, so it takes any item that another provider also accepts.
     */
    public EndlessAdapter(ItemHolderProvider<T> provider, ItemHolderProvider<?>... others) {
        super(join(provider, others));
    }

    private static ItemHolderProvider<?>[] join(ItemHolderProvider<?> first, ItemHolderProvider<?>[] others) {
        ItemHolderProvider<?>[] all = new ItemHolderProvider<?>[others.length + 1];
        all[0] = first;
        System.arraycopy(others, 0, all, 1, others.length);
        return all;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    /** Whether reaching the end asks for more; turned off when the last page has come. */
    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    @Override
    public void setItems(java.util.List<?> items) {
        super.setItems(items);
        // This re-arms the request. If a load ends without setItems, no further request is made.
        loading = false;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // This runs on bind, so a list shorter than the screen asks for the next page at once.
        if (position == getItemCount() - 1 && loadMoreEnabled && !loading && onLoadMoreListener != null) {
            loading = true;
            onLoadMoreListener.onLoadMore();
        }
    }
}
