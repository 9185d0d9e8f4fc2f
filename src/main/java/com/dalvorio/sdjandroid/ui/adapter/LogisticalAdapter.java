/*
 * Draws a vertical logistics timeline after the base adapter has bound each row: every row has a
 * dot image, with connector lines above and below it. The first row is highlighted with dark text
 * and a status icon. mIsSign, set at construction, decides whether that icon is a check image or a
 * transport icon.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

import java.util.List;

public class LogisticalAdapter extends BaseBindingListAdapter {

    boolean mIsSign = false;//是否已经签收

    /**
     * Unlike the other adapters, there is no eventTag constructor. The sign flag can only change
     * afterwards through the package-visible field.
     */
    public LogisticalAdapter(Context context, int layoutResId, List<? extends Object> listData,boolean issign) {
        super(context, layoutResId, listData);
        mIsSign=issign;
    }

    @Override
    public void childOperation(ViewDataBinding binding, int position) {
        super.childOperation(binding, position);
        ImageView dian_img = (ImageView) binding.getRoot().findViewById(R.id.dian_img);
        TextView content_txt = (TextView) binding.getRoot().findViewById(R.id.content_txt);
        TextView time = (TextView) binding.getRoot().findViewById(R.id.time);
        TextView buttom_txt = (TextView) binding.getRoot().findViewById(R.id.buttom_txt);
        TextView top_txt = (TextView) binding.getRoot().findViewById(R.id.top_txt);
        //第一条隐藏上面的横线
        if (position==0){
            top_txt.setVisibility(View.GONE);
            content_txt.setTextColor(context.getResources().getColor(R.color.color222222));
            time.setTextColor(context.getResources().getColor(R.color.color222222));
            if (mIsSign){//已经签收
                dian_img.setImageResource(R.mipmap.dhgou);
            }else{
                dian_img.setImageResource(R.mipmap.transportico);
            }

        }else{
            top_txt.setVisibility(View.VISIBLE);
            content_txt.setTextColor(context.getResources().getColor(R.color.c999999));
            time.setTextColor(context.getResources().getColor(R.color.c999999));
            dian_img.setImageResource(R.drawable.shape_circle_white_5e1e1e1);
        }

        //最后一个去掉最下面的横线
        if (position==list.size()-1){
            buttom_txt.setVisibility(View.GONE);
        }else{
            buttom_txt.setVisibility(View.VISIBLE);
        }
    }
}
