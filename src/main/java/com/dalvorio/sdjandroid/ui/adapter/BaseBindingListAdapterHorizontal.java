/*
 * Horizontal variant of the data-binding list adapter; rows inflate from res with wrap-content
 * params. Position 0 alone gets a distinct view type, so its holder gets a 15dp left margin.
 * populateViewHolder sets the item and a click listener that passes the callback the data,
 * position, view id and the row's binding.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import com.dalvorio.sdjandroid.BR;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.gallavik.btmandroid.core.util.DimenUtil;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewIntermediary;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapterHorizontal;

import java.util.List;

public class BaseBindingListAdapterHorizontal<T> implements IRecyclerViewIntermediary{
    Context context;
    public List<T> list;
    int res;
    OnclickBind<T> listener;

    public BaseBindingListAdapterHorizontal(Context context, int res, List<T> list) {
        this.context=context;
        this.res=res;
        this.list=list;
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), res,parent, false);
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // View type 1 comes only from position 0, and holders are pooled by view type, so the 15dp
        // offset stays on the first item and never moves to another row.
        if (viewType==1){
            linearParams.setMargins(DimenUtil.dp2px(15),DimenUtil.dp2px(0),DimenUtil.dp2px(0),DimenUtil.dp2px(0));
        }
        binding.getRoot().setLayoutParams(linearParams);
        StudioViewHolderOne viewHolder = new StudioViewHolderOne(binding);
        return viewHolder;
    }

    @Override
    public void populateViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding= DataBindingUtil.getBinding(holder.itemView);
        // executePendingBindings runs before the item and listener are set, so these two values
        // are applied by data binding's own scheduled rebind, not by this call.
        binding.executePendingBindings();
        binding.setVariable(BR.item, list.get(position));
        binding.setVariable(BR.clickListener,(View.OnClickListener)v->{
            if (listener!=null){
                // Drops clicks for a position past the end of a list that was replaced by a
                // shorter one; the check runs only when a listener is bound.
                if (position>list.size()-1){
                    return;
                }
                listener.onClick(list.get(position),position, v.getId(),binding);
            }
        });

    }

    /**
     * Swaps the list but notifies only the given position, so other rows keep showing old data
     * until they are rebound.
     */
    public void changeList(List<T> list, RecyclerViewHeaderFooterAdapterHorizontal adapter,int position){
        this.list=list;
        if (adapter!=null){
            adapter.notifyItemChanged(position);
        }
    }


    public BaseBindingListAdapterHorizontal bindOnclick(OnclickBind<T> listener){
        this.listener=listener;
        return this;
    }
    public interface OnclickBind<T>{
        public void onClick(T data, int position, int id, ViewDataBinding binding);
    }

    @Override
    public int getItemViewType(int position) {
        if(position==0){
            return 1;
        }
        return 0;
    }

    public class StudioViewHolderOne extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public StudioViewHolderOne(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
