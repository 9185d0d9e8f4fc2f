/*
 * List adapter that styles each row's go_txt view by its task status on top of the base binding.
 * Status 0 gets a yellow rounded background and dark text, while status 1 gets an outlined grey
 * background and grey text.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.TudiResponseBean;

import java.util.List;

public class TaskAdapter<T> extends BaseBindingListAdapter {
    public TaskAdapter(Context context, int res, List list) {
        super(context, res, list);
    }

    public TaskAdapter(Context context, int res, List list, String likeBran) {
        super(context, res, list, likeBran);
    }

    @Override
    public void childOperation(ViewDataBinding binding, int position) {
        // The view is cast to TextView below, so go_txt must be a TextView in the row layout.
        View goTxt = binding.getRoot().findViewById(R.id.go_txt);
        // The list must hold TudiResponseBean.DataBean.Require.ListData items, or this cast
        // throws.
        TudiResponseBean.DataBean.Require.ListData item = (TudiResponseBean.DataBean.Require.ListData) list.get(position);
        if (item.status == 0) {
            goTxt.setBackgroundResource(R.drawable.bg_round15dp_ffe674_ffc62d);
            ((TextView) goTxt).setTextColor(context.getResources().getColor(R.color.color222222));
        } else if (item.status == 1) {
            goTxt.setBackgroundResource(R.drawable.bg_round15dp_width_e1e1e1);
            ((TextView) goTxt).setTextColor(context.getResources().getColor(R.color.c999999));
        }
    }
}
