/*
 * Leaderboard adapter that styles each row's rank after the base adapter's binding. The first
 * three positions show a crown image (hga, hgb, hgc in that order), and their rank text is drawn
 * fake-bold, italic and in an orange colour. Every other row hides the crown and draws its rank
 * text normal and dark. The displayed rank always comes from the item's ranking field, while the
 * styling is chosen by list position.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.TanxianrankingResp;

import java.util.List;

public class TanxianEarningAdapter extends BaseBindingListAdapter {
    public TanxianEarningAdapter(Context context, int res, List list) {
        super(context, res, list);
    }

    public TanxianEarningAdapter(Context context, int res, List list, String likeBran) {
        super(context, res, list, likeBran);
    }

    @Override
    public void childOperation(ViewDataBinding binding, int position) {
        super.childOperation(binding, position);
        // The list must hold TanxianrankingResp.DataBean.ListBean items, or this cast throws.
        TanxianrankingResp.DataBean.ListBean item = (TanxianrankingResp.DataBean.ListBean) list.get(position);
        View view = binding.getRoot();
        ImageView hgImg = view.findViewById(R.id.huangguan_img);
        TextView rankTxt = view.findViewById(R.id.ranking_txt);
        if (position == 0) {
            hgImg.setImageResource(R.mipmap.hga);
        } else if (position == 1) {
            hgImg.setImageResource(R.mipmap.hgb);
        } else if (position == 2) {
            hgImg.setImageResource(R.mipmap.hgc);
        }
        // The else branch resets bold, crown visibility, span style and colour, so a holder
        // recycled from a top-three row shows no leftover styling.
        if (position < 3) {
            rankTxt.getPaint().setFakeBoldText(true);

            hgImg.setVisibility(View.VISIBLE);
            // Two trailing spaces are added; for example ranking 2 gives "2  " of length 3, and
            // the italic span covers all three characters. The extra width may keep the slanted
            // last glyph from being clipped.
            SpannableString string = new SpannableString(item.ranking + "  ");
            StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.ITALIC);
            string.setSpan(styleSpan, 0, (item.ranking + "  ").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            rankTxt.setTextColor(context.getResources().getColor(R.color.cFF661A));
            rankTxt.setText(string);
        } else {
            rankTxt.getPaint().setFakeBoldText(false);

            hgImg.setVisibility(View.GONE);
            SpannableString string = new SpannableString(item.ranking + "");
            StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.NORMAL);
            string.setSpan(styleSpan, 0, (item.ranking + "").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            rankTxt.setText(string);
            rankTxt.setTextColor(context.getResources().getColor(R.color.color222222));
        }
    }
}
