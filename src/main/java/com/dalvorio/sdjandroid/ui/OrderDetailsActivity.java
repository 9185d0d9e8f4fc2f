/*
 * Shows the item of one order. OnBindingView binds this activity, wires the close button and
 * passes the "id" extra to loadDetail. loadDetail posts the id as raw JSON and binds the item_info
 * it gets back. createBundle builds the extras in the form this screen reads. A tap on the click
 * layout hands the item's goods, seller and shop to TaobaoHelper, but only once the item has
 * loaded.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.OrderDetailBinding2;
import com.dalvorio.sdjandroid.model.requestbean.OrderDetails;
import com.dalvorio.sdjandroid.model.responbean.ItemDetailResp;
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper;
import com.gallavik.btmandroid.core.net.RequestClient;

import org.json.JSONException;

/**
 * 订单详情: loads the item detail of the order named by the "id" extra.
 */
@Route(path = "/app/OrderDetailsActivity")
public class OrderDetailsActivity extends BaseActivity<OrderDetailBinding2> {
    /**
     * Set only by an answer with code 0 and data. It is null until then, which keeps onclick from
     * acting.
     */
    private ItemDetailResp.DataBean.ItemInfo itemInfo;

    /**
     * Puts the order id under "id", the key OnBindingView reads back.
     */
    public static Bundle createBundle(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        return bundle;
    }

    @Override
    public Object getLayout() {
        return R.layout.order_detail2;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        viewDataBinding.setActivity(this);
        // The close button only finishes this activity, which returns to the previous screen.
        findViewById(R.id.close_img).setOnClickListener(v -> finish());
        loadDetail(getIntent().getStringExtra("id"));
    }

    private void loadDetail(String id) {
        OrderDetails orderDetails = new OrderDetails();
        orderDetails.id = id;
        // Same endpoint and request shape as the gift-pack screen: the id goes in an OrderDetails
        // object sent as a Gson raw body.
        addCall(RequestClient.builder()
                .url("/api/v2/item/itemDetail")
                .raw(JsonUtils.gson.toJson(orderDetails))
                .loader(this, true)
                .success((response, url, tag) -> {
                    try {
                        ItemDetailResp resp = JsonUtils.fromJson(response, ItemDetailResp.class);
                        if (resp.code == 0 && resp.data != null) {
                            itemInfo = resp.data.item_info;
                            viewDataBinding.setItemInfo(itemInfo);
                            // The goods name is written to its view directly as well as through
                            // the bound itemInfo.
                            viewDataBinding.goodsNameTxt.setText(itemInfo.goods_name);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .build()
                .post());
    }

    public void onclick(View view) {
        if (view == viewDataBinding.clickLayout && itemInfo != null) {
            // The seller id is turned into a string by concatenation with "", so 123 is passed as
            // "123".
            TaobaoHelper.checkItemBrokerage(this, itemInfo.goods_id, itemInfo.seller_id + "", itemInfo.shop_title);
        }
    }
}
