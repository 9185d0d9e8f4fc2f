/*
 * Fills one row of a friend expedition list. It shows captain_txt unless is_header is 0. It then
 * rebuilds head_lin with up to three overlapping avatar views loaded by Glide. A "···" TextView
 * follows when the group has more than three members.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.RelationExploresResp;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.widget.RoundImageView;

import java.util.List;

public class FriendExpeditionAdapter<T> extends BaseBindingListAdapter {

    public FriendExpeditionAdapter(Context context, int layoutRes, List list) {
        super(context, layoutRes, list);
    }

    public FriendExpeditionAdapter(Context context, int layoutRes, List list, String    timeFlag) {
        super(context, layoutRes, list, timeFlag);
    }

    @Override
    public void childOperation(ViewDataBinding bind, int position) {
        View root = bind.getRoot();
        TextView captainTxt = root.findViewById(R.id.captain_txt);
        LinearLayout headLin = root.findViewById(R.id.head_lin);
        RelationExploresResp.DataBean.ListBean listBean = (RelationExploresResp.DataBean.ListBean) list.get(position);
        captainTxt.setVisibility(listBean.is_header == 0 ? View.GONE : View.VISIBLE);

        // Rows are recycled, so the avatars added for the previous item must be removed before new
        // ones are added.
        headLin.removeAllViews();
        // The bound is the smaller of the member count and 3. Five members give heads for indices
        // 0 to 2; two members give heads for 0 and 1.
        for (int i = 0; i < (listBean.group_member.size() > 3 ? 3 : listBean.group_member.size()); i++) {
            RelationExploresResp.DataBean.ListBean.GroupMember groupMember = listBean.group_member.get(i);
            // Inflating with a null parent drops the layout's root params, which is why fresh
            // WRAP_CONTENT params are set after addView.
            View inflate = LayoutInflater.from(root.getContext()).inflate(R.layout.head_img, null);
            RoundImageView headImg = inflate.findViewById(R.id.head_img);
            Glide.with(root.getContext()).load(groupMember.avatar).into(headImg);
            headLin.addView(inflate);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == 0) {
                layoutParams.setMargins(0, 0, 0, 0);
            } else {
                // Every avatar after the first gets a -15 pixel left margin, so it overlaps the
                // one before it.
                layoutParams.setMargins(-15, 0, 0, 0);
            }
            inflate.setLayoutParams(layoutParams);
        }

        // Exactly three members fill all three heads and add no dots.
        if (listBean.group_member.size() > 3) {
            TextView textView = new TextView(context);
            textView.setTextColor(context.getResources().getColor(R.color.c999999));
            textView.setTextSize(CommonUtil.dp2px(context, 5));
            textView.setText("···");
            headLin.addView(textView);
            // addView without params gives the TextView head_lin's default
            // LinearLayout.LayoutParams, so this cast holds and the params can be edited in place.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.leftMargin = 10;
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(layoutParams);
        }
    }
}
