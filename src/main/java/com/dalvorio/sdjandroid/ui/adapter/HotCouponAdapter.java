/*
 * Styles each coupon cell in a two-column grid after the base adapter has bound it. Each cell gets
 * a square image sized from the screen width, and position parity picks the column, which sets
 * matching margins, corner radii, gravity and background. The title is prefixed with a rounded tag
 * that carries the item's platform name. Positions 0 and 1 form the top row, so they hide the
 * divider line.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.DebugLog;
import com.dalvorio.sdjandroid.model.responbean.HotCouponResponseBean;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.widget.CustomRoundAngleImageView;
import com.gallavik.btmandroid.core.widget.RoundedBackgroundSpan;

import java.util.List;

public class HotCouponAdapter<T> extends BaseBindingListAdapter {


    public HotCouponAdapter(Context context, int layoutResId, List<? extends Object> listData) {
        super(context, layoutResId, listData);
    }

    public HotCouponAdapter(Context context, int layoutResId, List<? extends Object> listData, String eventTag) {
        super(context, layoutResId, listData, eventTag);
    }

    @Override
    public void childOperation(ViewDataBinding binding, int position) {
        super.childOperation(binding, position);
        HotCouponResponseBean.DataBean.ListBean item = ((HotCouponResponseBean.DataBean.ListBean) list.get(position));
        View root = binding.getRoot();

        TextView titel_txt = (TextView) root.findViewById(R.id.titel_txt);
        View line = root.findViewById(R.id.line);
        // Positions 0 and 1 are the first row of the two columns, so their divider is hidden.
        // Every other position sets it visible, which also resets recycled views.
        if (position == 0 || position == 1) {
            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
        }

        final CustomRoundAngleImageView img = (CustomRoundAngleImageView) root.findViewById(R.id.img);
        LinearLayout root_lin = (LinearLayout) root.findViewById(R.id.root_lin);
        img.getViewTreeObserver();
        DebugLog.log("onGlobalLayout");
        CommonUtil.getWidth(binding.getRoot().getContext());

        //不管怎么样 让宽度高度一致
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img.getLayoutParams();
        // Each side is (getWidth result minus dp2px of 10) / 2; for example, 1080 and 30 give 525.
        // The width is set to the same value, so the image stays square.
        layoutParams.height = (CommonUtil.getWidth(binding.getRoot().getContext()) - CommonUtil.dp2px(binding.getRoot().getContext(), 10)) / 2;
        layoutParams.width = (CommonUtil.getWidth(binding.getRoot().getContext()) - CommonUtil.dp2px(binding.getRoot().getContext(), 10)) / 2;
        img.setLayoutParams(layoutParams);



        // Even positions are the left column and odd positions the right; for example, position 4
        // is left and 5 is right. Margins, radii, gravity and background are mirrored between the
        // two branches.
        if (position % 2 == 0) {
            //左边
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) root_lin.getLayoutParams();
            // The 5dp inner margin on each column adds up to the 10dp subtracted from the width
            // above, so two cells fit side by side.
            layoutParams1.setMargins( 0, 0, CommonUtil.dp2px(context, 5), 0);
            root_lin.setLayoutParams(layoutParams1);

            img.setLeftBottomRadius(0);
            img.setLeftTopRadius(0);
            img.setRightBottomRadius(0);
            // Only the top corner that faces the other column is rounded: top-right here, and
            // top-left in the right column.
            img.setRightTopRadius(CommonUtil.dp2px(context, 5));

            // getLayoutParams returns the same object as layoutParams1, so the margins and the
            // gravity both end up on it before setLayoutParams.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) root_lin.getLayoutParams();
            param.gravity = Gravity.LEFT;
            root_lin.setLayoutParams(param);

            root_lin.setBackgroundResource(R.drawable.bg_round5_right);
        } else {
            //右边
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) root_lin.getLayoutParams();
            // No setLayoutParams follows here; the margin still takes effect because param below
            // is the same object and is set after its gravity.
            layoutParams1.setMargins( CommonUtil.dp2px(context, 5),0, 0, 0);

            img.setLeftBottomRadius(0);
            img.setLeftTopRadius(CommonUtil.dp2px(context, 5));
            img.setRightBottomRadius(0);
            img.setRightTopRadius(0);

            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) root_lin.getLayoutParams();
            param.gravity = Gravity.RIGHT;
            root_lin.setLayoutParams(param);
            root_lin.setBackgroundResource(R.drawable.bg_round5_left);

        }

        //配置文字头部
        String item_title = item.item_title;
        SpannableString spannableStringBuilder = null;

        RoundedBackgroundSpan whiteRbs1 = null;
        // The "天猫" platform gets the cff2a2b background and every other platform gets cff5f00,
        // both with white text. item.platform must be non-null, because equals is called on it.
        if (item.platform.equals("天猫")){
            whiteRbs1 = new RoundedBackgroundSpan(context.getApplicationContext(), R.color.cff2a2b,  item.platform
                    , R.color.white);
        }else{
            whiteRbs1 = new RoundedBackgroundSpan(context.getApplicationContext(), R.color.cff5f00,  item.platform
                    , R.color.white);
        }

        // The four leading spaces leave room for the platform tag; the span is attached to the
        // first two of them and carries item.platform as its text.
        spannableStringBuilder= new SpannableString("    " + item_title);
        spannableStringBuilder.setSpan(whiteRbs1, 0, 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        titel_txt.setText(spannableStringBuilder);
    }
}
