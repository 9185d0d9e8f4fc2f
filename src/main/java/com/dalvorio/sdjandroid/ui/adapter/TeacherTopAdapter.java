/*
 * List adapter that gives rows an alternating background. Even positions report view type 0 and
 * get the light grey cf8f8f8 background; odd positions report type 1 and get white.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dalvorio.sdjandroid.R;

import java.util.List;

public class TeacherTopAdapter extends BaseBindingListAdapter {
    public TeacherTopAdapter(Context context, int res, List list) {
        super(context, res, list);
    }

    public TeacherTopAdapter(Context context, int res, List list, String likeBran) {
        super(context, res, list, likeBran);
    }

    @Override
    public void childOperation(ViewDataBinding binding, int position) {
        View rootRe = binding.getRoot().findViewById(R.id.root_re);
        // The background is chosen from the overridden getItemViewType, so both methods must agree
        // on which positions count as even.
        if(getItemViewType(position)==0) {
            rootRe.setBackgroundResource(R.color.cf8f8f8);
        }else rootRe.setBackgroundResource(R.color.white);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 4 gives 4 % 2 == 0, so type 0, and position 5 gives type 1.
        if (position % 2 == 0) {
            return 0;
        }
        return 1;
    }
}
