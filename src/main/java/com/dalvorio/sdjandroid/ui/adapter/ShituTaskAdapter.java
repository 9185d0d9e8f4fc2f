/*
 * List adapter that only sets the top margin of each row's title_re block. The first row gets the
 * d0dp margin and every later row gets d26dp, so rows are separated while the list starts flush.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvorio.sdjandroid.R;

import java.util.List;

public class ShituTaskAdapter extends BaseBindingListAdapter {
    public ShituTaskAdapter(Context context, int res, List list) {
        super(context, res, list);
    }

    public ShituTaskAdapter(Context context, int res, List list, String likeBran) {
        super(context, res, list, likeBran);
    }

    @Override
    public void childOperation(ViewDataBinding binding, int position) {
        View titleRe = binding.getRoot().findViewById(R.id.title_re);
        // The cast requires title_re to sit directly inside a LinearLayout; the params object is
        // changed in place and then set back.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleRe.getLayoutParams();
        if (position == 0) {
            layoutParams.setMargins(0,(int)context.getResources().getDimension(R.dimen.d0dp),0,0);
        } else {
            layoutParams.setMargins(0,(int)context.getResources().getDimension(R.dimen.d26dp),0,0);
        }
        // Setting the params again triggers a new layout pass so the changed margin takes effect.
        titleRe.setLayoutParams(layoutParams);
    }
}
