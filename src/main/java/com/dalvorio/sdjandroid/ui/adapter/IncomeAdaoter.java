/*
 * Colors the status label of each income row by the item's status code, after the base adapter has
 * bound the row. Status 1 uses cFF661A, and any other value, including 0 or an unknown code, uses
 * c999999.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.IncomeResponseBean;

import java.util.List;

public class IncomeAdaoter extends BaseBindingListAdapter {


    public IncomeAdaoter(Context context, int layoutResId, List<? extends Object> listData) {
        super(context, layoutResId, listData);
    }

    public IncomeAdaoter(Context context, int layoutResId, List<? extends Object> listData, String eventTag) {
        super(context, layoutResId, listData, eventTag);
    }

    @Override
    public void childOperation(ViewDataBinding binding, int position) {
        super.childOperation(binding, position);
        View root = binding.getRoot();
        TextView statusname_txt= (TextView) root.findViewById(R.id.statusname_txt);
        // Elements must be IncomeResponseBean.DataBean.ListData, because the untyped list is cast
        // here.
        IncomeResponseBean.DataBean.ListData item= (IncomeResponseBean.DataBean.ListData) list.get(position);
        // Both branches set a color, so a recycled row never keeps the previous row's color.
        if (item.status==1){
            statusname_txt.setTextColor(context.getResources().getColor(R.color.cFF661A));
        }else{
            statusname_txt.setTextColor(context.getResources().getColor(R.color.c999999));
        }
    }
}
