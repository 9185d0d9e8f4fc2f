/*
 * Supplies rows for an order list through IRecyclerViewIntermediary, all with view type 0 and the
 * item_findorder layout. populateViewHolder fills the stock and egg quantities and builds a goods
 * title whose first two characters carry a RoundedBackgroundSpan made from order_type. It also
 * loads item_pic into the row's image with Glide. Clicks report the holder's adapter position to
 * the listener, which may be null.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.AutoPostOrderItemBinding;
import com.dalvorio.sdjandroid.model.responbean.SubmitPcOrderResponseBean;
import com.gallavik.btmandroid.core.widget.RoundedBackgroundSpan;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewIntermediary;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;

import java.text.DecimalFormat;
import java.util.List;

public class FindOrderAdapter implements IRecyclerViewIntermediary {
    Context context;
    List<SubmitPcOrderResponseBean.DataBean.NewItem> datas;
    IRecyclerViewOnItemClickListener mListener;

    public FindOrderAdapter (Context context, List<SubmitPcOrderResponseBean.DataBean.NewItem> data, IRecyclerViewOnItemClickListener listener){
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
        AutoPostOrderItemBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_findorder, viewGroup,false);
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return new StudioViewHolder(binding.getRoot());
    }

    @Override
    public void populateViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SubmitPcOrderResponseBean.DataBean.NewItem newItem=datas.get(i);
        AutoPostOrderItemBinding binding= DataBindingUtil.getBinding(viewHolder.itemView);
        // The pattern keeps at least one integer digit and exactly six decimals, so 1.5 prints as
        // "1.500000" and 0 as "0.000000". Double.parseDouble throws if stock_qty is null or not
        // numeric.
        DecimalFormat decimalFormat=new DecimalFormat("######0.000000");
        binding.guSumText.setText(""+decimalFormat.format(Double.parseDouble(newItem.stock_qty)));
        binding.eggSumText.setText(newItem.egg_qty);
        String item_title=newItem.item_title;
        StringBuilder stringBuilder=new StringBuilder();
        // The two leading spaces are the placeholder that the span at indices 0 to 2 draws over,
        // so the title itself starts at index 2. A null item_title is appended as the text "null".
        stringBuilder.append("  ");
        // The span is built from the application context, the progress_bg color resource and
        // order_type.
        RoundedBackgroundSpan roundedBackgroundSpan = new RoundedBackgroundSpan(context.getApplicationContext(), R.color.progress_bg, newItem.order_type);
        stringBuilder.append(item_title);
        SpannableString spannableString =new SpannableString(stringBuilder.toString());
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is later inserted at either
        // edge.
        spannableString.setSpan(roundedBackgroundSpan,0,2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.goodsNameText.setText(spannableString);
        binding.guSumText.setText(newItem.stock_qty);
        // Glide.with(context) ties the image request to the context's lifecycle.
        Glide.with(context).load(newItem.item_pic).into(binding.imageView);
    }

    public class StudioViewHolder extends RecyclerView.ViewHolder{
        public StudioViewHolder(View view){
            super(view);
            //设置具体的 item 点击事件
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mListener!=null){
                        //将position回传出去
                        mListener.OnItemClick(getAdapterPosition(),view);
                    }
                }
            });
        }
    }

}
