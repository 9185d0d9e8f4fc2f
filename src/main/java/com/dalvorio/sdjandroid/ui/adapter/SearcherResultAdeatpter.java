/*
 * List adapter that only adjusts each row's padding after the base adapter's default binding. The
 * first row gets no top padding; every other row gets 10dp top padding. All rows get 11dp on the
 * sides and 10dp at the bottom.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.widget.RelativeLayout;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.Common.CommonUtil;

import java.util.List;

public class SearcherResultAdeatpter extends BaseBindingListAdapter {
    public SearcherResultAdeatpter(Context context, int res, List list) {
        super(context, res, list);
    }

    public SearcherResultAdeatpter(Context context, int res, List list, String likeBran) {
        super(context, res, list, likeBran);
    }

    @Override
    public void childOperation(ViewDataBinding binding, int position) {
        // Runs the base binding first, so the padding set below is applied on top of it.
        super.childOperation(binding, position);
        // The row layout must contain a RelativeLayout with id root_re.
        RelativeLayout rootRe = binding.getRoot().findViewById(R.id.root_re);
        // Padding is set on both branches, so a recycled holder that moves between position 0 and
        // another position is always corrected.
        if (position == 0) {
            rootRe.setPadding(CommonUtil.dp2px(context, 11), 0, CommonUtil.dp2px(context, 11), CommonUtil.dp2px(context, 10));
        } else {
            rootRe.setPadding(CommonUtil.dp2px(context, 11), CommonUtil.dp2px(context, 10), CommonUtil.dp2px(context, 11), CommonUtil.dp2px(context, 10));
        }
    }
}
