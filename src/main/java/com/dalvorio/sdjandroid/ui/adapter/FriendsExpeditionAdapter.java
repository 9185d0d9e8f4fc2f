/*
 * Lays out each row after the base adapter has bound it, then pulls the first two rows closer
 * together by giving their root_lin layout negative margins.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.widget.LinearLayout;

import com.dalvorio.sdjandroid.R;

import java.util.List;

//远征弹窗的ADAPTER
public class FriendsExpeditionAdapter extends BaseBindingListAdapter {


    public FriendsExpeditionAdapter(Context context, int layoutResId, List<? extends Object> listData) {
        super(context, layoutResId, listData);
    }

    public FriendsExpeditionAdapter(Context context, int layoutResId, List<? extends Object> listData, String eventTag) {
        super(context, layoutResId, listData, eventTag);
    }

    @Override
    public void childOperation(ViewDataBinding binding, int position) {
        super.childOperation(binding, position);
        LinearLayout root_lin = ((LinearLayout) binding.getRoot().findViewById(R.id.root_lin));
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) root_lin.getLayoutParams();
        // Row 0 gets a bottom margin of -50 and row 1 a top margin of -20, both in raw pixels;
        // every other row keeps whatever margins its params already hold.
        if (position==0){
            layoutParams.setMargins(layoutParams.leftMargin,layoutParams.topMargin,layoutParams.rightMargin,-50);
        }else if (position==1){
            layoutParams.setMargins(layoutParams.leftMargin,-20,layoutParams.rightMargin,layoutParams.bottomMargin);
        }
        // Setting the params again is what makes the changed margins take effect in the next
        // layout pass.
        root_lin.setLayoutParams(layoutParams);
    }
}
