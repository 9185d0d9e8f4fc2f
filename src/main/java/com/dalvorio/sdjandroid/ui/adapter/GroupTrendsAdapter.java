/*
 * Shows each group-trend row as the item's content text followed by its quantity, with only the
 * quantity drawn in the cFF661A color. The base adapter binds the row first, and this method then
 * overwrites the text of content_txt.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.GroupTrendsResp;

import java.util.List;

public class GroupTrendsAdapter extends BaseBindingListAdapter {


    public GroupTrendsAdapter(Context context, int layoutResId, List<? extends Object> listData) {
        super(context, layoutResId, listData);
    }

    public GroupTrendsAdapter(Context context, int layoutResId, List<? extends Object> listData, String eventTag) {
        super(context, layoutResId, listData, eventTag);
    }

    @Override
    public void childOperation(ViewDataBinding binding, int position) {
        super.childOperation(binding, position);
        View root = binding.getRoot();
        TextView content_txt = (TextView) root.findViewById(R.id.content_txt);
        // The list is untyped here, so each element is cast; it must hold
        // GroupTrendsResp.DataBean.ListData objects or a ClassCastException is thrown.
        GroupTrendsResp.DataBean.ListData item= (GroupTrendsResp.DataBean.ListData) list.get(position);
        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder();
        SpannableString spannableString=new SpannableString(item.quantity+"");
        ForegroundColorSpan foregroundColorSpan=new ForegroundColorSpan(context.getResources().getColor(R.color.cFF661A));
        // The span covers the whole quantity string; for example, quantity 12 gives "12" with a
        // span from 0 to 2. The span is set before appending, and SpannableStringBuilder shifts it
        // to sit after the content text.
        spannableString.setSpan(foregroundColorSpan,0,(item.quantity+"").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(item.content).append(spannableString);
        content_txt.setText(spannableStringBuilder);
    }
}
