/*
 * Thin list adapter that passes its constructor arguments, optionally including a type string,
 * straight to BaseBindingListAdapter and adds no per-row work of its own.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import java.util.List;

public class ApprenticeApplyAdapter extends BaseBindingListAdapter{

    public ApprenticeApplyAdapter(Context context, int res, List list) {
        super(context, res, list);
    }

    public ApprenticeApplyAdapter(Context context, int res, List list, String type) {
        super(context, res, list, type);
    }

    @Override
    public void childOperation(ViewDataBinding viewDataBinding, int i) {


    }

}
