/*
 * Lists the found orders and lets the user convert one into food. BaseLoadMoreLogic pages
 * convertOrderList into orders, and its raw answer sets the title. loadHome fills the convertible
 * count and the food held from the pet home endpoint. A tap on a row whose is_convert is 2 calls
 * convert. A successful convert refreshes the list, reloads the home figures and posts an EventBus
 * event for other screens.
 */
package com.dalvorio.sdjandroid.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.databinding.ConvertOrderBinding;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.requestbean.OrderDetails;
import com.dalvorio.sdjandroid.model.responbean.ConvertListResponsBean;
import com.dalvorio.sdjandroid.model.responbean.PetHomeResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.dalvorio.sdjandroid.ui.fragment.HenhouseFragment;
import com.gallavik.btmandroid.core.net.RequestClient;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换: the found shop orders, each converted (已转换) or convertible (转换) into food; the converted and
 * convertible counts and the food held.
 */
@Route(path = "/app/ConvertActivity")
public class ConvertActivity extends BaseActivity<ConvertOrderBinding> {
    /**
     * Backing list handed to the adapter; the loader fills it page by page.
     */
    List<ConvertListResponsBean.ListData> orders = new ArrayList<>();
    BaseLoadMoreLogic loadLogic;

    @Override
    public Object getLayout() {
        return R.layout.convert_order;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        BaseBindingListAdapter<ConvertListResponsBean.ListData> adapter =
                new BaseBindingListAdapter<ConvertListResponsBean.ListData>(activityContext, R.layout.convert_item, orders) {
                    @Override
                    public void childOperation(ViewDataBinding binding, int position) {
                        ConvertListResponsBean.ListData order = list.get(position);
                        ((TextView) binding.getRoot().findViewById(R.id.goods_name_txt)).setText(order.goods_name);
                        ((TextView) binding.getRoot().findViewById(R.id.goods_price_txt)).setText(getString(R.string.convert_order_price) + " ￥" + order.goods_price);
                    }
                };
        adapter.bindOnclick((order, position, id) -> {
            // Only is_convert 2 starts a conversion; taps on rows with any other value do nothing.
            if (order.is_convert == 2) convert(order.id);
        });
        // The result of the chain is a BaseLoadMoreLogic, which is kept in loadLogic so convert
        // can refresh the list later.
        loadLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.convertRecycler, adapter, ConvertListResponsBean.ListData.class)
                .setStatusView(viewDataBinding.nullLayout)
                .loadData("/api/v2/pet/convertOrderList", new BaseListRequestBean());
        // title is the converted orders' count
        loadLogic.getDataBean(s -> {
            try {
                // A body without data.converted_count throws JSONException, which is only printed,
                // and the title keeps its old value.
                viewDataBinding.setTitle(new JSONObject(s).getJSONObject("data").getString("converted_count"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Runs alongside the first list load; the two requests do not depend on each other.
        loadHome();
    }

    /** The convertible orders' count and the food held (the henhouse's home answer). */
    private void loadHome() {
        addCall(RequestClient.builder()
                .url("/api/v2/pet/home")
                .loader(this, false)
                .success((response, url, tag) -> {
                    try {
                        PetHomeResponseBean bean = JsonUtils.fromJson(response, PetHomeResponseBean.class);
                        if (bean.code == 0) {
                            // convert_count goes through String.valueOf because the binding setter
                            // takes text; food_qty is set as given.
                            viewDataBinding.setConvertableText(String.valueOf(bean.data.convert_count));
                            viewDataBinding.myFantuanText.setText(bean.data.food_qty);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .build()
                .post());
    }

    /** 转换: the order becomes food; the list, the counts and the food held load again, 我的鸡舍's too. */
    private void convert(int id) {
        OrderDetails order = new OrderDetails();
        // The int id is sent as a string in OrderDetails, so 42 goes out as "42" in the JSON body.
        order.id = String.valueOf(id);
        addCall(RequestClient.builder()
                .url("/api/v2/pet/convertOrder")
                .raw(JsonUtils.gson.toJson(order))
                .loader(this, false)
                .success((response, url, tag) -> {
                    // The body is not read here. The list refresh, the home reload and the event
                    // all follow any answer that the client reports as success.
                    loadLogic.refresh();
                    loadHome();
                    // The event carries only its type, HenhouseActivity.EVENT_VALUE, and goes to
                    // every subscriber of EventBean on the default bus.
                    HenhouseFragment.EventBean event = new HenhouseFragment.EventBean();
                    event.type = HenhouseActivity.EVENT_VALUE;
                    EventBus.getDefault().post(event);
                })
                .build()
                .post());
    }
}
