/*
 * Adapts a list of withdrawal history entries into RecyclerView rows through the
 * IRecyclerViewIntermediary contract, which asks it for counts, items, view types, new holders and
 * holder population. getViewHolder inflates a data-binding row, and populateViewHolder later pulls
 * that binding back off the row view to set the entry for a position. Row clicks are forwarded
 * with the adapter position to the optional listener given at construction.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.WithDrawHistoryItemBinding;
import com.dalvorio.sdjandroid.model.responbean.WithDrawHistoryResponseBean;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewIntermediary;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;

import java.util.List;

public class WithDrawHistoryAdapter implements IRecyclerViewIntermediary{
    
    Context context;
    /**
     * Held by reference and read on every count and bind, so changes made by the caller show up on
     * the next refresh.
     */
    List<WithDrawHistoryResponseBean.DataBean.ListDataBean> datas;
    IRecyclerViewOnItemClickListener mListener;
    
    public WithDrawHistoryAdapter(Context context, List<WithDrawHistoryResponseBean.DataBean.ListDataBean> datas, IRecyclerViewOnItemClickListener mListener) {
        this.context = context;
        this.datas = datas;
        this.mListener = mListener;
    }
    
    
    @Override
    public int getItemCount() {return datas.size();}
    
    @Override
    public Object getItem(int position) {return datas.get(position);}
    
    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one constant type is enough.
        return 0;
    }
    
    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        WithDrawHistoryItemBinding bindings = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_withdrawhistory, parent, false);
        // Replaces the inflated params so each row fills the list's width and only takes the
        // height of its own content.
        bindings.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new StudioViewHolder(bindings.getRoot());
    }
    
    @Override
    public void populateViewHolder(RecyclerView.ViewHolder holder, int position) {
        WithDrawHistoryResponseBean.DataBean.ListDataBean mBean = datas.get(position);
        // This works only because the row was inflated through DataBindingUtil in getViewHolder; a
        // plain inflated view would have no binding here.
        WithDrawHistoryItemBinding dataBinding = DataBindingUtil.getBinding(holder.itemView);
        dataBinding.setListData(mBean);
        // Applies the binding at once instead of on the next frame, so a recycled row never shows
        // the previous entry's values.
        dataBinding.executePendingBindings();
    }
    
    public class StudioViewHolder extends RecyclerView.ViewHolder {
        
        public StudioViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.OnItemClick(getAdapterPosition(), v);
                }
            });
        }
    }
}
