/*
 * Styles the rows of a ranking list after the base adapter has bound them. The first three
 * positions get crown images, bold italic rank text and the cFF661A color. Later rows hide the
 * crown and show upright rank text in color222222. Styling is chosen by list position rather than
 * by item.rank, so the crowns follow list order.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.LightTopResp;

import java.util.List;

/**
 * 限时活动的排行榜
 */
public class LightningRankingAdapter extends BaseBindingListAdapter {
    public LightningRankingAdapter(Context context, int layoutResId, List<? extends Object> listData) {
        super(context, layoutResId, listData);
    }

    public LightningRankingAdapter(Context context, int layoutResId, List<? extends Object> listData, String eventTag) {
        super(context, layoutResId, listData, eventTag);
    }

    @Override
    public void childOperation(ViewDataBinding binding, int position) {
        super.childOperation(binding, position);

        LightTopResp.DataBean.ListDate item = (LightTopResp.DataBean.ListDate) list.get(position);
        View root = binding.getRoot();
        ImageView huangguan_img = (ImageView) root.findViewById(R.id.huangguan_img);
        TextView ranking_txt = (TextView) root.findViewById(R.id.ranking_txt);

        // Position 0 uses hga, 1 uses hgc and 2 uses hgb; only these three replace the image, and
        // later rows hide the view below.
        if (position == 0) {
            huangguan_img.setImageResource(R.mipmap.hga);
        } else if (position == 1) {
            huangguan_img.setImageResource(R.mipmap.hgc);
        } else if (position == 2) {
            huangguan_img.setImageResource(R.mipmap.hgb);

        }


        // Since positions are never negative, every row takes one of the two branches. Each branch
        // resets bold, crown visibility, text and color, so a recycled row carries nothing over
        // from its previous position.
        if (position < 3) {
            ranking_txt.getPaint().setFakeBoldText(true);
            huangguan_img.setVisibility(View.VISIBLE);

            // A trailing space is added to the rank, and the italic span covers the whole string;
            // for example, rank 2 gives "2 " with a span from 0 to 2.
            SpannableString spannableString = new SpannableString(item.rank + " ");
            StyleSpan styleSpan = new StyleSpan(Typeface.ITALIC);
            spannableString.setSpan(styleSpan, 0, ((item.rank + " ").length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ranking_txt.setTextColor(context.getResources().getColor(R.color.cFF661A));
            ranking_txt.setText(spannableString);

        } else if (position > 2) {

            ranking_txt.getPaint().setFakeBoldText(false);
            huangguan_img.setVisibility(View.GONE);
            SpannableString spannableString = new SpannableString(item.rank + " ");
            // A NORMAL span keeps lower rows upright, and setFakeBoldText(false) above undoes the
            // bold that a recycled top row may still have.
            StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
            spannableString.setSpan(styleSpan, 0, ((item.rank + " ").length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ranking_txt.setText(spannableString);

            ranking_txt.setTextColor(context.getResources().getColor(R.color.color222222));

        }

    }
}
