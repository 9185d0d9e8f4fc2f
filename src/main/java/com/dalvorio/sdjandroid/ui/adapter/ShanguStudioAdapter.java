/*
 * Supplies the rows of a goods list inflated from item_plaza to a header/footer RecyclerView
 * through IRecyclerViewIntermediary. populateViewHolder fills stock, goods name, nickname, buy
 * time and district from a StudioBean.DataBean, and loads its goods image with Glide. The goods
 * name gets a leading tag that depends on is_light: a rounded background span built from
 * order_type when it is 0, or an inline icon otherwise. Row taps are reported to the supplied
 * listener with the holder's adapter position.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.PlazaItemBinding;
import com.dalvorio.sdjandroid.model.responbean.StudioBean;
import com.gallavik.btmandroid.core.widget.CenterAlignImageSpan;
import com.gallavik.btmandroid.core.widget.RoundedBackgroundSpan;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewIntermediary;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;

import java.util.List;

public class ShanguStudioAdapter implements IRecyclerViewIntermediary {

    List<StudioBean.DataBean> datas;
    IRecyclerViewOnItemClickListener mListener;
    Context context;

    public ShanguStudioAdapter(Context context, List<StudioBean.DataBean> datas, IRecyclerViewOnItemClickListener mListener) {
        this.context = context;
        this.datas = datas;
        this.mListener = mListener;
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
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        PlazaItemBinding mitemBinding;
        mitemBinding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_plaza,
                    parent, false);
        StudioViewHolder vh = new StudioViewHolder(mitemBinding.getRoot());
        View view = mitemBinding.getRoot();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return vh;
    }

    @Override
    public void populateViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudioBean.DataBean item = datas.get(position);
        PlazaItemBinding plazaItemBinding = DataBindingUtil.getBinding(holder.itemView);
        plazaItemBinding.gusumTxt.setText(item.stock_number);
        // is_light 0 takes the rounded-span tag; any other value takes the image tag.
        if (item.is_light == 0) {
            String goods_name = item.goods_name;
            RoundedBackgroundSpan roundedBackgroundSpan = new RoundedBackgroundSpan(context,
                    R.color.progress_bg, item.order_type);
            // The span covers only the first two of the four leading spaces (0 to 2), leaving
            // blank space before the name.
            SpannableString string = new SpannableString("    " + goods_name);
            string.setSpan(roundedBackgroundSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            plazaItemBinding.goodsnameTxt.setText(string);
        } else {
            String goods_name = "[icon] " + item.goods_name;
            SpannableString string = new SpannableString(goods_name);
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ysdbiaoqian);
            // An ImageSpan draws its drawable within the drawable's bounds, and a freshly loaded
            // drawable has empty bounds, so they are set to its intrinsic size here.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan span = new CenterAlignImageSpan(drawable,
                    ImageSpan.ALIGN_BASELINE);
            // Characters 0 to 6 are exactly "[icon]" (six characters), so the image replaces that
            // placeholder and the following space stays as a gap before the name.
            string.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            plazaItemBinding.goodsnameTxt.setText(string);

        }


        plazaItemBinding.nickNameTxt.setText(item.nickname);
        plazaItemBinding.extraTxt.setText(item.buy_time);
        plazaItemBinding.sityTxt.setText(item.district);
        // Glide replaces any earlier request on this ImageView, so a recycled row does not show
        // the previous item's image once this load finishes.
        Glide.with(context).load(item.goods_image).into(plazaItemBinding.img);
    }


    public class StudioViewHolder extends RecyclerView.ViewHolder {
        public StudioViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the item was
                    // removed before the tap, and that value is passed on unchanged.
                    mListener.OnItemClick(getAdapterPosition(), v);
                }
            });
        }
    }
}
