/*
 * Alternates row backgrounds by position. Even positions report view type 0 and get a white
 * root_re; odd positions report type 1 and get cf8f8f8. For example, position 3 gives 3 % 2 = 1
 * and the cf8f8f8 background.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dalvorio.sdjandroid.R;

import java.util.List;

public class EarningsTopAdapter<T> extends BaseBindingListAdapter {

    public EarningsTopAdapter(Context context, int layoutRes, List list) {
        super(context, layoutRes, list);
    }

    public EarningsTopAdapter(Context context, int layoutRes, List list, String timeFlag) {
        super(context, layoutRes, list, timeFlag);
    }

    @Override
    public int getItemViewType(int position) {
        return position % 2 == 0 ? 0 : 1;
    }

    @Override
    public void childOperation(ViewDataBinding bind, int position) {
        View root = bind.getRoot();
        View root_re = root.findViewById(R.id.root_re);
        // The type is recomputed from the position by the same method getItemViewType uses, so the
        // background always matches the reported type.
        if(getItemViewType(position) == 0){
            root_re.setBackgroundResource(R.color.white);
        }else{
            root_re.setBackgroundResource(R.color.cf8f8f8);
        }

    }
}
