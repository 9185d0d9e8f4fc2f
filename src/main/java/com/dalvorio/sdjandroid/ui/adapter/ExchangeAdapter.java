/*
 * Supplies rows for an exchange list through the IRecyclerViewIntermediary methods. getViewHolder
 * inflates item_echange with data binding. populateViewHolder formats the item's price and hands
 * the item to the binding. getItemViewType drives alternating backgrounds. getItemCount and
 * populateViewHolder read the stored list directly, so its contents at call time are what count.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.databinding.ExchangeListItemBinding;
import com.dalvorio.sdjandroid.model.responbean.ExchangeResponseBean;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewIntermediary;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;

import java.util.List;

public class ExchangeAdapter implements IRecyclerViewIntermediary {

    /**
     * Holds the caller's list by reference, so changes the caller makes show up on the next count
     * or bind.
     */
    List<ExchangeResponseBean.DataBean.listBean> dataBeans;
    Context mContext;
    IRecyclerViewOnItemClickListener mListener;

    public ExchangeAdapter(List<ExchangeResponseBean.DataBean.listBean> datas, Context context, IRecyclerViewOnItemClickListener listener) {
        super();
        this.dataBeans = datas;
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    @Override
    public ExchangeResponseBean.DataBean.listBean getItem(int position) {
        return dataBeans.get(position);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup viewGroup, int i) {
        // 加载 Item 的布局文件
        ExchangeListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_echange, viewGroup, false);
        // Replaces the params built from viewGroup at inflation, so each row spans the full width
        // and wraps its height.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new StudioViewHolder(binding.getRoot());
    }

    @Override
    public int getItemViewType(int i) {
        return i % 2 == 0 ? 0 : 1;
    }

    @Override
    public void populateViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ExchangeResponseBean.DataBean.listBean data = dataBeans.get(i);
        // The formatted price is written back into the list item, so the bean holds the formatted
        // string afterwards. Double.parseDouble throws if price is null or not numeric.
        data.price = StringUtils.getDecimalFormat().format(Double.parseDouble(data.price));
        // getBinding finds the binding because getViewHolder inflated this item view through
        // DataBindingUtil.
        ExchangeListItemBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
        binding.setExchangeInfo(data);

        // Even positions get cf8f8f8 and odd ones get white, the reverse of EarningsTopAdapter.
        if(getItemViewType(i) == 0){
            binding.rootLayout.setBackgroundResource(R.color.cf8f8f8);
        }else{
            binding.rootLayout.setBackgroundResource(R.color.white);
        }
    }

    public class StudioViewHolder extends RecyclerView.ViewHolder {

        public StudioViewHolder(View itemView) {
            super(itemView);
            // 注意这里让整个 itemView（其实就等同于平时的 convertView）加上 Click 处理。
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // getAdapterPosition is read at click time, so it reflects moves since
                        // binding and can be RecyclerView.NO_POSITION while a change is pending.
                        mListener.OnItemClick(getAdapterPosition(), view);
                    }
                }
            });
        }
    }
}
