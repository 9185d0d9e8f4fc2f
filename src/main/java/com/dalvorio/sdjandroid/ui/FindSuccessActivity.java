/*
 * Shows the result of a manual order lookup. It reads the FindSuccessBean passed under the extra
 * "key", renders the found count as a styled HTML headline, and lists the returned items. The
 * items go through a BaseBindingListAdapter handed to a RecyclerLoadMoreBuilder. initRecyclerview
 * must run before initLoad, because the builder receives the adapter that initRecyclerview
 * creates.
 */
package com.dalvorio.sdjandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.RecyclerLoadMoreBuilder;
import com.dalvorio.sdjandroid.databinding.FindSuccessBinding;
import com.dalvorio.sdjandroid.model.responbean.BuyOrSellResponseBean2;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.util.RxUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/FindSuccessActivity")
public class FindSuccessActivity extends BaseActivity<FindSuccessBinding>{
    /**
     * Filled once from the bean's new_items; the adapter is built over this same list.
     */
    List<FindSuccessBean.DataBean.NewItemsBean> list = new ArrayList<>();
    BaseBindingListAdapter<BuyOrSellResponseBean2.ListData> logAdapter;
    RecyclerLoadMoreBuilder baseLoadMoreLogic;
    @Override
    public Object getLayout() {
        return R.layout.find_success_activity;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        Intent msg = getIntent();
        // Requires the caller to put a FindSuccessBean under "key"; without it orderList is null
        // and the next line throws NullPointerException.
        FindSuccessBean orderList = (FindSuccessBean) msg.getSerializableExtra("key");
        // Html.fromHtml turns the nested big tags and font colour into spans, so a found_item_qty
        // of 3 shows a doubly enlarged orange 3 between the two phrases.
        viewDataBinding.orderNumberText.setText(Html.fromHtml("共为你找到<big><big><font color=\"#FF661A\"> "+orderList.data.found_item_qty+" </font></big></big>笔订单"));
        list.addAll(orderList.data.new_items);
        orderList.data.new_items.size();
        // Tapping the hint text navigates to the /main/index route.
        RxUtils.rxClick(viewDataBinding.hintText,o-> NavigationUtil.navigateTo("/main/index",activityContext));
        initRecyclerview();
        initLoad();
        // Runs last because it needs both the adapter and the builder created above.
        baseLoadMoreLogic.notifyDataSetAll();;


    }

    public void initRecyclerview() {
        // Transparent 20dp spacers with start and end padding, none above the first item or below
        // the last.
        RecyclerViewItemDecoration decoration =
                new RecyclerViewItemDecoration.Builder(activity).color(
                        getResources().getColor(R.color.trans)).thickness(
                        CommonUtil.dp2px(activityContext, 20)).lastLineVisible(false).firstLineVisible(
                        false).paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20)).paddingEnd(
                        (int) getResources().getDimension(R.dimen.marginbuttom20)).create();
        viewDataBinding.resultList.addItemDecoration(decoration);
        // Item clicks are bound to an empty handler, so tapping an entry does nothing.
        logAdapter = new BaseBindingListAdapter<>(activityContext,R.layout.item_findsucce,list) .bindOnclick((o, i, i1) -> {
        });
    }

    public void initLoad() {
        baseLoadMoreLogic = new RecyclerLoadMoreBuilder(activityContext, viewDataBinding.resultList, logAdapter
        );
    }


    /**
     * Serializable so it can travel in a Bundle from FindOrder203Activity; Gson fills the fields
     * by matching their names to the JSON keys.
     */
    public static class FindSuccessBean implements Serializable{

        public int code;
        public String msg;
        public DataBean data;
        public int time;

        public static class DataBean implements Serializable{

            public int found_item_qty;
            public List<NewItemsBean> new_items;

            public static class NewItemsBean implements Serializable{

                public int id;
                public String item_pic;
                public String item_title;
                public String stock_qty;
                public String order_type;
            }
        }
    }
}
