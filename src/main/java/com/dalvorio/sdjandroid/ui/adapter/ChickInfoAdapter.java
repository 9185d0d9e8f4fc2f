/*
 * Fills one row of a chick-info list after the base adapter's own childOperation has run. It takes
 * the ListData at the row's position from the base adapter's list. It shows the quantity with a
 * sign and a color chosen by whether the quantity is positive. It shows the content, led by a bold
 * nickname when one is present.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.responbean.ChickInfoResponseBean;

import java.util.List;

public class ChickInfoAdapter extends BaseBindingListAdapter {

    public ChickInfoAdapter(Context context, int layoutRes, List list) {
        super(context, layoutRes, list);
    }

    public ChickInfoAdapter(Context context, int layoutRes, List list, String timeFlag) {
        super(context, layoutRes, list, timeFlag);
    }

    @Override
    public void childOperation(ViewDataBinding bind, int position) {
        super.childOperation(bind, position);
        View view = bind.getRoot();
        TextView infoTxt = view.findViewById(R.id.info_txt);
        TextView numberTxt = view.findViewById(R.id.number_txt);
        ChickInfoResponseBean.DataBean.ListData data = (ChickInfoResponseBean.DataBean.ListData) list.get(position);

        // Only strictly positive values get a "+" and the cFF7733 color. Zero and negatives go to
        // the else branch, where int-to-string already gives "-3" for -3 and "0" for zero.
        if (data.quantity > 0) {
            // 大于 0 时显示加号
            numberTxt.setTextColor(context.getResources().getColor(R.color.cFF7733));
            numberTxt.setText("+" + data.quantity);
        } else {
            numberTxt.setTextColor(context.getResources().getColor(R.color.color222222));
            numberTxt.setText("" + data.quantity);
        }

        if(StringUtils.isEmpty(data.nickname)){
            infoTxt.setText(data.content);
        }else{
            // Two spaces separate the two parts: nickname "Ann" and content "fed" give "Ann  fed".
            // The bold span covers indices 0 to 3, so only the nickname is bold.
            SpannableString spanString = new SpannableString(data.nickname + "  " + data.content);
            StyleSpan b = new StyleSpan(Typeface.BOLD);
            spanString.setSpan(b, 0, data.nickname.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            infoTxt.setText(spanString);
        }
    }
}
