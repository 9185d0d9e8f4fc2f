/*
 * Shows a gift-pack order. OnBindingView reads the order id, binds this activity and a new H5Urls
 * model into the layout, then calls loadDetail. loadDetail posts the id as a raw JSON body to the
 * item-detail endpoint. A successful answer is kept in detail and its item_info is bound to the
 * layout. onclick then uses id and detail to open the addition, logistics or web-view screens.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.databinding.ActivityLibaoOrderDetailsBinding;
import com.dalvorio.sdjandroid.model.requestbean.OrderDetails;
import com.dalvorio.sdjandroid.model.responbean.OrderDetailsResponBean;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.gallavik.btmandroid.core.net.RequestClient;

import org.json.JSONException;

/**
 * 礼包订单详情: the gift-pack order named by the "id" extra.
 */
@Route(path = "/app/LibaoOrderDtsActivity")
public class LibaoOrderDtsActivity extends BaseActivity<ActivityLibaoOrderDetailsBinding> {
    private String id;
    /**
     * Null until an answer with code 0 and data arrives. The order link checks it before use.
     */
    private OrderDetailsResponBean.DataBean detail;

    @Override
    public Object getLayout() {
        return R.layout.activity_libao_order_details;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        viewDataBinding.setActivity(this);
        viewDataBinding.setViewModel(new H5Urls());
        loadDetail();
    }

    private void loadDetail() {
        // The id is wrapped in a request object that Gson serialises, and it is sent as the raw
        // body rather than as form parameters.
        OrderDetails orderDetails = new OrderDetails();
        orderDetails.id = id;
        addCall(RequestClient.builder()
                .url("/api/v2/item/itemDetail")
                .raw(JsonUtils.gson.toJson(orderDetails))
                .loader(this, true)
                .success((response, url, tag) -> {
                    try {
                        OrderDetailsResponBean resp = JsonUtils.fromJson(response, OrderDetailsResponBean.class);
                        // Any other answer, or a JSONException, leaves detail and the bound item
                        // as they were.
                        if (resp.code == 0 && resp.data != null) {
                            detail = resp.data;
                            viewDataBinding.setItemInfo(detail.item_info);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .build()
                .post());
    }

    public void onclick(View view) {
        if (view == viewDataBinding.additionRe) {
            NavigationUtil.navigateTo("/app/AddtionActivity", this);
        } else if (view == viewDataBinding.takeTxt) {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            NavigationUtil.navigateWithBundle("/app/LogisticalActivity", this, bundle);
        } else if (view == viewDataBinding.topRe && detail != null && detail.order_info != null) {
            NavigationUtil.openWebView(detail.order_info.detail_url, this);
        }
    }
}
