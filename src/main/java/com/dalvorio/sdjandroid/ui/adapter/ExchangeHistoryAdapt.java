/*
 * Supplies rows for an exchange history list through IRecyclerViewIntermediary. Every row uses
 * view type 0 and the item_exchangehistory layout. populateViewHolder passes the DataBean1 at the
 * position to the layout's binding unchanged. Row clicks go to the listener with the holder's
 * adapter position.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.ExchangeHistoryBinding;
import com.dalvorio.sdjandroid.model.responbean.ExchangeHistoryResponseBean;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewIntermediary;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;

import java.util.List;

public class ExchangeHistoryAdapt implements IRecyclerViewIntermediary {

    /**
     * Holds the caller's list by reference, so getItemCount and populateViewHolder see whatever
     * the list contains when they are called.
     */
    List<ExchangeHistoryResponseBean.DataBean.DataBean1> datas;
    Context context;
    IRecyclerViewOnItemClickListener mListener;

    public ExchangeHistoryAdapt (Context context, List<ExchangeHistoryResponseBean.DataBean.DataBean1> data, IRecyclerViewOnItemClickListener listener){
        this.context=context;
        this.datas=data;
        this.mListener=listener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getItemViewType(int i) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup viewGroup, int i) {
        ExchangeHistoryBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_exchangehistory, viewGroup,false);
        // Overrides the params built from viewGroup at inflation, so each row spans the full width
        // and wraps its height.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return new StudioViewHolder(binding.getRoot());
    }

    @Override
    public void populateViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ExchangeHistoryResponseBean.DataBean.DataBean1 dataBean1=datas.get(i);
        // The binding is recovered from the item view, which works because getViewHolder created
        // it with DataBindingUtil.
        ExchangeHistoryBinding binding=DataBindingUtil.getBinding(viewHolder.itemView);
        binding.setData(dataBean1);
    }

    public class StudioViewHolder extends RecyclerView.ViewHolder{
        public StudioViewHolder(View view){
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null listener is allowed and makes clicks do nothing.
                    if(mListener!=null){
                        mListener.OnItemClick(getAdapterPosition(),view);
                    }
                }
            });
        }
    }
}
