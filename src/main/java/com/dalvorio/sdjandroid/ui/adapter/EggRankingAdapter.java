/*
 * Styles one row of an egg ranking after the base adapter binds it. The first three positions show
 * huangguan_img with a per-position image and a fake-bold, italic, cFF661A rank. Later positions
 * hide the image and use a normal, color222222 rank. In both cases the rank text is data.rank
 * followed by a space.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.EggRankingResp;

import java.util.List;

public class EggRankingAdapter extends BaseBindingListAdapter {

    public EggRankingAdapter(Context context, int layoutRes, List list) {
        super(context, layoutRes, list);
    }

    public EggRankingAdapter(Context context, int layoutRes, List list, String timeFlag) {
        super(context, layoutRes, list, timeFlag);
    }

    @Override
    public void childOperation(ViewDataBinding bind, int position) {
        super.childOperation(bind, position);
        EggRankingResp.DataBean.ListData data = (EggRankingResp.DataBean.ListData) list.get(position);
        View view = bind.getRoot();
        ImageView huanguanImg = view.findViewById(R.id.huangguan_img);
        TextView rankingTxt = view.findViewById(R.id.ranking_txt);

        // Positions 0, 1 and 2 map to hga, hgc and hgb in that order. Other positions set no image
        // here, and the view is hidden below.
        if (position == 0) {
            huanguanImg.setImageResource(R.mipmap.hga);
        } else if (position == 1) {
            huanguanImg.setImageResource(R.mipmap.hgc);
        } else if (position == 2) {
            huanguanImg.setImageResource(R.mipmap.hgb);
        }

        if (position < 3) {
            // Fake-bold is set on the TextView's Paint, so the else branch must turn it off again
            // or a recycled top-three row would keep it.
            rankingTxt.getPaint().setFakeBoldText(true);
            huanguanImg.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(data.rank+" ");
            StyleSpan b = new StyleSpan(Typeface.ITALIC);
            // The span covers the whole string: for rank 2 the text is "2 " and the span runs from
            // 0 to 2.
            spannableString.setSpan(b, 0, (data.rank+" ").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            rankingTxt.setTextColor(context.getResources().getColor(R.color.cFF661A));
            rankingTxt.setText(spannableString);
        } else {
            rankingTxt.getPaint().setFakeBoldText(false);
            huanguanImg.setVisibility(View.GONE);
            SpannableString spannableString = new SpannableString(data.rank+" ");
            StyleSpan b = new StyleSpan(Typeface.NORMAL);
            spannableString.setSpan(b, 0, (data.rank+" ").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            rankingTxt.setText(spannableString);
            rankingTxt.setTextColor(context.getResources().getColor(R.color.color222222));
        }

    }
}
