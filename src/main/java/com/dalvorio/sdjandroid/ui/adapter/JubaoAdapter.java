/*
 * Shows a check image for rows whose JubaoBean has isSelect equal to 1, and a default image for
 * all other rows.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.JubaoBean;

import java.util.List;

public class JubaoAdapter<T> extends BaseBindingListAdapter {

    public int select;

    public JubaoAdapter(Context context, int layoutResId, List<? extends Object> listData) {
        super(context, layoutResId, listData);
    }

    public JubaoAdapter(Context context, int layoutResId, List<? extends Object> listData, String eventTag) {
        super(context, layoutResId, listData, eventTag);
    }
    @Override
    public void childOperation(ViewDataBinding binding, int position) {
        View root = binding.getRoot();
        ImageView img= ((ImageView) root.findViewById(R.id.img));


        // Selection is read from the JubaoBean on every bind, so toggling isSelect and then
        // refreshing changes the image. Both branches set an image, so recycled rows are reset.
        if (((JubaoBean) list.get(position)).isSelect==1){
            img.setImageResource(R.mipmap.dhgou);
        }else {
            img.setImageResource(R.mipmap.qdefaults);
        }
    }
}
