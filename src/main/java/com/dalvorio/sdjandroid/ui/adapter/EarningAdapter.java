/*
 * Styles one row of an earnings ranking by its list position, after the base adapter binds it. The
 * rank text takes one of three colors for the first three rows and color222222 for the rest. The
 * huangguan_img and bg_touxiang views are shown only on the first row.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

import java.util.List;

public class EarningAdapter extends BaseBindingListAdapter {

    public EarningAdapter(Context context, int layoutRes, List list) {
        super(context, layoutRes, list);
    }

    public EarningAdapter(Context context, int layoutRes, List list, String timeFlag) {
        super(context, layoutRes, list, timeFlag);
    }

    @Override
    public void childOperation(ViewDataBinding bind, int position) {
        super.childOperation(bind, position);
        View view = bind.getRoot();
        TextView rankTxt = view.findViewById(R.id.rank_txt);
        ImageView huangguanImg = view.findViewById(R.id.huangguan_img);
        View bgTouxiang = view.findViewById(R.id.bg_touxiang);

        // The color comes from the list position, not from any field in the data, so the order of
        // the list decides it. Position 3 and every later position use color222222.
        if (position == 0) {
            rankTxt.setTextColor(context.getResources().getColor(R.color.FE6D52));
        } else if (position == 1) {
            rankTxt.setTextColor(context.getResources().getColor(R.color.FFC200));
        } else if (position == 2) {
            rankTxt.setTextColor(context.getResources().getColor(R.color.c64D4FE));
        } else {
            rankTxt.setTextColor(context.getResources().getColor(R.color.color222222));
        }

        // Both branches set visibility explicitly, so a row recycled from position 0 hides the two
        // views again.
        if (position == 0) {
            huangguanImg.setVisibility(View.VISIBLE);
            bgTouxiang.setVisibility(View.VISIBLE);
        } else {
            huangguanImg.setVisibility(View.GONE);
            bgTouxiang.setVisibility(View.GONE);
        }

    }

}
