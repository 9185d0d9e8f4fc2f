/*
 * Supplies order-list rows to a header/footer RecyclerView through the IRecyclerViewIntermediary
 * callbacks. getViewHolder inflates item_order2 through data binding, and StudioViewHolder
 * attaches the click handlers once per holder. populateViewHolder then binds the order bean and
 * restyles the row from its status and order_type. The noArrows flag is shared by every row and is
 * read on each bind, so setNoArrows only shows on rows bound after the call. Taps on a row go to
 * the supplied listener, while taps on the wrong_re area open a web page instead.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.databinding.OrderListItemBinding;
import com.dalvorio.sdjandroid.model.responbean.OrderListResp;
import com.dalvorio.sdjandroid.present.Router;
import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.widget.RoundedBackgroundSpan;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewIntermediary;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;

import java.util.List;

public class OrderAdapter1 implements IRecyclerViewIntermediary {

    public static final int TYPE_ONE = 8898;
    /**
     * Held by reference, so changes the caller makes to this list show up in getItemCount and
     * getItem.
     */
    List<OrderListResp.DataBean.ListBean> datas;
    IRecyclerViewOnItemClickListener mItemClickListener;
    Context context;
    /**
     * False by default, so the arrow icon shows until setNoArrows(true) is called and rows are
     * rebound.
     */
    private boolean noArrows = false;
    public void setNoArrows(boolean isNo){
        noArrows = isNo;
    }
    public OrderAdapter1(Context context, List<OrderListResp.DataBean.ListBean> datas, IRecyclerViewOnItemClickListener itemClickListener){
        this.context = context;
        this.datas = datas;
        this.mItemClickListener = itemClickListener;
    }
    @Override
    public int getItemCount() {
        return datas.size();
    }
    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one view type is enough.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        OrderListItemBinding mitemBinding;
        mitemBinding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_order2,
                parent, false);
        View view = mitemBinding.getRoot();
        // Inflating with attachToRoot false leaves the root without final params, so the row is
        // given full width and content height here.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        StudioViewHolder vh = new StudioViewHolder(mitemBinding.getRoot());
        return vh;
    }

    @Override
    public void populateViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderListResp.DataBean.ListBean item = datas.get(position);
        // This works because getViewHolder created the holder's view through DataBindingUtil,
        // which keeps its binding attached to the root.
        OrderListItemBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
        itemBinding.setItem(item);
        // Runs the pending bindings now, so the manual text colours and spans below are applied
        // after the layout's own expressions and are not overwritten by them on the next frame.
        itemBinding.executePendingBindings();
        int color99 = context.getResources().getColor(R.color.c999999);
        int color222 = context.getResources().getColor(R.color.color222222);
        int orange = context.getResources().getColor(R.color.cFC7632);

        String goods_name = item.goods_name;
        RoundedBackgroundSpan roundedBackgroundSpan;
        // Status 13 turns the row's text grey and shows the shuiyinImg overlay, with a grey label
        // background. Any other status gets dark text, orange for lightTxt and a hidden overlay,
        // and the label colour depends on whether order_type equals one specific string.
        if (item.status == 13) {
            itemBinding.goodsnameTxt.setTextColor(color99);
            itemBinding.getshandianTtx.setTextColor(color99);
            itemBinding.lightTxt.setTextColor(color99);
            itemBinding.valueTxt.setTextColor(color99);

            itemBinding.shuiyinImg.setVisibility(View.VISIBLE);
            roundedBackgroundSpan = new RoundedBackgroundSpan(BlockChain.getApplicationContext(), R.color.cBEBEBE, item.order_type, R.color.white);
        } else {
            itemBinding.goodsnameTxt.setTextColor(color222);
            itemBinding.getshandianTtx.setTextColor(color222);
            itemBinding.lightTxt.setTextColor(orange);
            itemBinding.valueTxt.setTextColor(color222);

            itemBinding.shuiyinImg.setVisibility(View.GONE);
            if (item.order_type.equals("天猫")) {
                roundedBackgroundSpan = new RoundedBackgroundSpan(BlockChain.getApplicationContext(), R.color.cff2a2b, item.order_type, R.color.white);
            } else {
                roundedBackgroundSpan = new RoundedBackgroundSpan(BlockChain.getApplicationContext(), R.color.cff5f00, item.order_type, R.color.white);
            }}
        // Four leading spaces give the label span room to draw in front of the goods name; the
        // span covers only the first two of them (0 to 2).
        SpannableString string = new SpannableString("    " + goods_name);
        string.setSpan(roundedBackgroundSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        itemBinding.goodsnameTxt.setText(string);

        // Each branch sets all three of depositingTxt, wrongRe and numberLin, so a recycled row
        // never keeps another order's visibility. Status 0 shows only the depositing text; status
        // 4 shows numberLin and wrongRe; any other status shows only numberLin.
        if (item.status == 0 || item.status == 4) {//正在验证订单

            itemBinding.depositingTxt.setVisibility(View.VISIBLE);
            if (item.status == 0) {
                itemBinding.depositingTxt.setText("正在验证订单");
                itemBinding.wrongRe.setVisibility(View.GONE);
                itemBinding.numberLin.setVisibility(View.GONE);
            } else {
                itemBinding.numberLin.setVisibility(View.VISIBLE);
                if (item.status == 4) {
                    itemBinding.depositingTxt.setVisibility(View.GONE);
                    itemBinding.wrongRe.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.wrongRe.setVisibility(View.GONE);
                    itemBinding.depositingTxt.setVisibility(View.GONE);
                }
            }
        } else {
            itemBinding.numberLin.setVisibility(View.VISIBLE);
            itemBinding.wrongRe.setVisibility(View.GONE);
            itemBinding.depositingTxt.setVisibility(View.GONE);
        }
        // Applied on every bind because holders are reused across positions.
        if (noArrows) {
            itemBinding.ivArrows.setVisibility(View.GONE);
        } else {
            itemBinding.ivArrows.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inner rather than static so the click handlers can reach the adapter's listener and context.
     */
    public class StudioViewHolder extends RecyclerView.ViewHolder {
        public StudioViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // The position is read when the tap happens, not when the holder is
                        // created, so it follows whatever item the holder currently shows.
                        mItemClickListener.OnItemClick(getPosition(), v);

                }
            });
            // Because wrong_re has its own click listener, taps on it are consumed there and do
            // not also trigger the row's item click.
            itemView.findViewById(R.id.wrong_re).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.openWebView(H5Urls.ORDER_SHOP_V2_URL,context);
                }
            });
        }
    }
}
