/*
 * Supplies rows for a header/footer RecyclerView wrapper from a list of
 * BuyOrSellResponseBean.DataBean.ListData entries, with a single view type. Each row is a
 * full-width, wrap-height view inflated through data binding from item_rice_transaction.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.BuyOrSellResponseBean;
import com.dalvorio.sdjandroid.present.view.BaseView;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewIntermediary;

import java.util.List;

public class BuyOrSellAdapter implements IRecyclerViewIntermediary{

        /**
         * Held by reference, so caller changes show up at the next count; it must be non-null
         * because getItemCount calls size directly.
         */
        List<BuyOrSellResponseBean.DataBean.ListData> askList;
        Context context;
        BaseView iBuy;
        public BuyOrSellAdapter(List<BuyOrSellResponseBean.DataBean.ListData> tradeResponseBeen, Context context, BaseView iBuy) {

            this.askList=tradeResponseBeen;
            this.context=context;
            this.iBuy=iBuy;
        }

        @Override
        public int getItemCount() {
            return askList.size();
        }

        @Override
        public Object getItem(int position) {
            return askList.get(position);
        }

        @Override
        public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the parent but not attached, because RecyclerView attaches item views
            // itself; layout params are then forced to full width and wrap height.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_rice_transaction, parent, false);
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The holder stores nothing; the binding stays reachable through
            // DataBindingUtil.getBinding on its itemView.
            return new BuyOrSellAdapter.StudioViewHolderOne(binding.getRoot());
        }

        @Override
        public void populateViewHolder(RecyclerView.ViewHolder holder, int position) {

        }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class StudioViewHolderOne extends RecyclerView.ViewHolder{



            public StudioViewHolderOne(View itemView) {
                super(itemView);

            }
        }

}
