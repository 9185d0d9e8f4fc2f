/*
 * Binds each item of a list into one data-binding layout through the item variable, with an
 * optional single load-more footer row after the last item. getItemCount adds the footer slot and
 * getItemViewType marks positions past the list as the footer. onCreateViewHolder and
 * onBindViewHolder branch on that type to inflate and bind either layout. Item clicks and footer
 * clicks go to the listeners set through the chained setters.
 */
package com.dalvorio.sdjandroid.common.recyc;

import com.dalvorio.sdjandroid.BR;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;

import java.util.List;

/**
 * 每个条目使用同一个 data binding 布局，可选在末尾显示加载更多
 */

public class BaseNormalRecyclerAdapter<T>
        extends RecyclerView.Adapter {
    public List<T> items;
    int layoutId;
    Context context;
    private ItemClickListener itemClickListener;
    private ItemBindListener bindListener;
    private boolean hasLoadMore;
    /**
     * Value passed to the footer binding each time the footer is bound.
     */
    private int footerState;
    private LoadMoreListener loadMoreListener;

    public BaseNormalRecyclerAdapter(Context context, List<T> items, @LayoutRes int layoutId) {
        this(context, items, layoutId, false);
    }

    public BaseNormalRecyclerAdapter(Context context, List<T> items, @LayoutRes int layoutId,
                                     boolean hasLoadMore) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
        this.hasLoadMore = hasLoadMore;
    }


    public BaseNormalRecyclerAdapter setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public BaseNormalRecyclerAdapter setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        return this;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 100001 is the item type and any other type gets the footer layout; both values come from
        // getItemViewType.
        if (viewType == 100001) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
            return new BaseHolder(binding);
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.recycler_load_more_footer, null, false);
            return new LoadMoreHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (bindListener != null) {
            bindListener.onBind((BaseHolder) holder, position);
        }
        if (getItemViewType(position) == 100001) {
            final BaseHolder holderBase = (BaseHolder) holder;
            // The row layout must declare an item variable, and a clickListener variable if clicks
            // are wanted.
            holderBase.binding.setVariable(BR.item, items.get(position));
            if (itemClickListener != null) {
                // Reports the item, the position captured at bind time and the id of the clicked
                // view, so one listener can tell apart several clickable views in a row.
                holderBase.binding.setVariable(BR.clickListener, (View.OnClickListener) view ->
                        itemClickListener.onClick(items.get(position), position, view.getId()));
            }
        } else if (getItemViewType(position) == 100002) {//加载更多样式
            LoadMoreHolder loadMoreHolder = (LoadMoreHolder) holder;
            loadMoreHolder.binding.setVariable(131, footerState);
            // Footer clicks go to loadMoreListener when one is set; otherwise they do nothing.
            loadMoreHolder.binding.setVariable(BR.clickListener, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no rows at all, not even the footer. With 5 items and
        // hasLoadMore, the count is 6 and position 5 is the footer.
        if (items == null || items.size() == 0) return 0;
        return items.size() + (hasLoadMore ? 1 : 0);
    }

    /**
     * Stores the given list itself as the backing list and redraws every row.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // getItemCount adds at most one slot after the list, so the only footer position is
        // items.size().
        if (position >= items.size()) {
            return 100002;
        } else return 100001;
    }

    public interface ItemClickListener<T> {
        void onClick(T bean, int position, int viewId);


    }

    public interface ItemBindListener<T> {
        void onBind(BaseHolder baseHolder, int position);
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Item-row holder that keeps the binding so onBindViewHolder can set variables on it.
     */
    public static class BaseHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public BaseHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    static class LoadMoreHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public LoadMoreHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

    }
}
