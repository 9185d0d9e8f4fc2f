/*
 * Binds message-centre entries to RecyclerView rows through IRecyclerViewIntermediary:
 * getViewHolder inflates the item_msg layout, populateViewHolder fills its data-binding fields
 * from the entry at that position, and the holder's click handler opens a web page or screen
 * chosen by the entry's type. The entry list is held by reference and read both at bind time and
 * at tap time, so it must still hold the row's entry when a tap arrives.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.HtmlTextColorHandler;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.databinding.MsgCenterItemBinding;
import com.dalvorio.sdjandroid.model.responbean.MsgCenterResponseBean;
import com.dalvorio.sdjandroid.present.RoleInfoPresent;
import com.dalvorio.sdjandroid.present.Router;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewIntermediary;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MsgCenterAdapter implements IRecyclerViewIntermediary {
    /**
     * Entries indexed by row position; getItemCount returns its size, so it must not be null.
     */
    List<MsgCenterResponseBean.DataBean.ListData> dataBeans;
    IRecyclerViewOnItemClickListener mItemClickListener;
    Context mContext;

    public MsgCenterAdapter(Context context, List<MsgCenterResponseBean.DataBean.ListData> dataBeans, IRecyclerViewOnItemClickListener listener) {
        mContext = context;
        this.dataBeans = dataBeans;
        mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching so the RecyclerView can add the row itself; the params are
        // then replaced so each row spans the parent's width and wraps its content in height.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_msg, parent, false);
        dataBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // populateViewHolder later gets the binding back with DataBindingUtil.getBinding, which
        // works because the view was inflated through DataBindingUtil here.
        return new StudioViewHolder(dataBinding.getRoot());
    }

    @Override
    public void populateViewHolder(RecyclerView.ViewHolder holder, int position) {

        MsgCenterResponseBean.DataBean.ListData data = dataBeans.get(position);
        MsgCenterItemBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
        // Types 8 and 9 share one action label, while 10 and 11 each get their own; the types from
        // 20 upward get theirs in the check below.
        switch (dataBeans.get(position).type) {
            case 8:
                itemBinding.hintText.setVisibility(View.VISIBLE);
                itemBinding.additionText.setText("提升加成");
                break;
            case 9:
                itemBinding.hintText.setVisibility(View.VISIBLE);
                itemBinding.additionText.setText("提升加成");
                break;
            case 10:
                itemBinding.hintText.setVisibility(View.GONE);
                itemBinding.additionText.setText("如何获得更多邀请奖励");
                break;

            case 11:
                itemBinding.hintText.setVisibility(View.GONE);
                itemBinding.additionText.setText("如何获得更多扩散奖励");
                break;
            default:
                break;
        }
        // Runs after the switch, so this sets the hint's visibility for every type: hidden from 20
        // upward, shown below 20. The desc check further down can still hide it.
        if (dataBeans.get(position).type >= 20) {
            itemBinding.hintText.setVisibility(View.GONE);
            itemBinding.additionText.setText("查看详情");
        } else {
            itemBinding.hintText.setVisibility(View.VISIBLE);
        }
        itemBinding.titleText.setText(data.type_name);
        // Content is parsed as HTML with no image getter; the tag handler gets the hint view's
        // colours, read before this bind's desc is applied.
        itemBinding.contentText.setText(Html.fromHtml(data.content, null, new HtmlTextColorHandler(mContext, itemBinding.hintText.getTextColors())));
        if (data.desc != null) {
            itemBinding.hintText.setText(Html.fromHtml(data.desc, null, new HtmlTextColorHandler(mContext, itemBinding.hintText.getTextColors())));
        }
        // A null desc leaves the earlier hint text in the view, but the view is hidden here, so
        // that text never shows. An empty desc is hidden the same way.
        if(data.desc ==null || data.desc.equals("")){
            itemBinding.hintText.setVisibility(View.GONE);
        }
        itemBinding.dateText.setText(StringUtils.formatTime(data.create_time));
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the item_msg layout, so one view type is enough.
        return 0;
    }

    public class StudioViewHolder extends RecyclerView.ViewHolder {
        public StudioViewHolder(View view) {
            super(view);
            // The Consumer reads the entry at the holder's position when the tap happens, not the
            // position it was bound at.
            RxUtils.rxClick(view, new Consumer<Object>() {
                @Override
                public void accept(Object o) {
                    // Types 8 to 11 open the invite page, 20 to 23 open the consignment log
                    // screen, 60 requests a role code, 61 opens the teacher income screen, and
                    // every other type opens the reward index page. For example, 5, 15, 24 and 59
                    // all go to the reward page.
                    if (dataBeans.get(getPosition()).type == 8 || dataBeans.get(getPosition()).type == 9 || dataBeans.get(getPosition()).type == 10 || dataBeans.get(getPosition()).type == 11) {
                        Router.openWebView(H5Urls.getInviteUrl(), mContext);
                    } else if (dataBeans.get(getAdapterPosition()).type >= 20 && dataBeans.get(getAdapterPosition()).type <= 23) {
                        Bundle bundle = new Bundle();
                        // Appending "" turns relation_id into a string whatever its declared type,
                        // and it is passed under the key "key".
                        bundle.putString("key", dataBeans.get(getPosition()).relation_id + "");
                        Router.navigateWithBundle("/app/ConsignmentLogDetailsActivity", mContext, bundle);

                    } else if (dataBeans.get(getPosition()).type == 60) {
                        new RoleInfoPresent(mContext).requestRoleCode();
                    } else if (dataBeans.get(getPosition()).type == 61) {
                        Router.navigateTo("/app/TeacherEstimateIncomeActivity", mContext);
                    } else {
                        Router.openWebView(H5Urls.getRewardIndexUrl(), mContext);
                    }
                }
            });
        }
    }
}
