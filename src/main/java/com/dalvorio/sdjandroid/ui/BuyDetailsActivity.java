/*
 * Loads one recommended goods item using the "id" intent extra and shows it, keeping the item,
 * shop and seller ids for the buy buttons. The request body is an OrderDetails serialized with
 * JsonUtils.gson. onSuccess prefixes the goods name with either a rounded order-type label or an
 * icon, then hands the data bean to the binding. Both clickable areas pass the stored fields to
 * TaobaoHelper.checkItemBrokerage, and onResume may start GallavikService when the transmitVelua
 * flag is set.
 */
package com.dalvorio.sdjandroid.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.GallavikService;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.BuyDetailsBinding;
import com.dalvorio.sdjandroid.model.TransmitVelua;
import com.dalvorio.sdjandroid.model.requestbean.OrderDetails;
import com.dalvorio.sdjandroid.model.responbean.BuyDetailsResponseBean;
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper;
import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.CenterAlignImageSpan;
import com.gallavik.btmandroid.core.widget.RoundedBackgroundSpan;

import io.reactivex.functions.Consumer;

import org.json.JSONException;

@Route(path = "/app/BuyDetailsActivity")
public class BuyDetailsActivity extends BaseActivity<BuyDetailsBinding> implements ISuccess {

    /**
     * Filled from the detail response. Their empty defaults are what the buy clicks pass if tapped
     * before the load succeeds; title has no default.
     */
    String mItemId = "", shopTitle = "", title, item_pic = "", price = "", seller_id = "";
    /**
     * onResume reads isgobuy from this instance.
     */
    TransmitVelua transmitVelua = new TransmitVelua();


    @Override
    public Object getLayout() {
        return R.layout.activity_buydetails1;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // Hands the divider view to the base class's statusbar field before clicks and loading are
        // set up.
        statusbar = viewDataBinding.divider;
        rxClick();
        load();
    }

    public void load() {

        OrderDetails orderDetails = new OrderDetails();
        Intent intent = getIntent();
        // Without the extra, OrderDetails is sent with its id left unset.
        if (intent.hasExtra("id")) {
            orderDetails.id = intent.getStringExtra("id");
        }
        addCall(RequestClient.builder().url("/api/v1/index/recommend_goods_detail")
                .raw(JsonUtils.gson.toJson(orderDetails))
                .loader(activity, true).success(this).build().post());
    }

    @Override
    public void onSuccess(String response, String url, long timestamp) {
        super.onSuccess(response, url, timestamp);
        if (url.equals("/api/v1/index/recommend_goods_detail")) {
            try {
                BuyDetailsResponseBean buyDetailsResponseBean = JsonUtils.fromJson(response, BuyDetailsResponseBean.class);
                // A JSONException is caught and ignored below, leaving the page unchanged; a null
                // data block also returns early.
                if (buyDetailsResponseBean.code == 0) {
                    if (buyDetailsResponseBean.data == null) {
                        return;
                    }
                    // Adding "" turns the response fields into the text the click handlers pass
                    // on.
                    mItemId = buyDetailsResponseBean.data.goods_id + "";
                    shopTitle = buyDetailsResponseBean.data.shop_title + "";
                    title = buyDetailsResponseBean.data.goods_name;
                    item_pic = buyDetailsResponseBean.data.goods_image;
                    price = buyDetailsResponseBean.data.goods_price;
                    seller_id = buyDetailsResponseBean.data.seller_id + "";
                    if (buyDetailsResponseBean.data.is_light == 0) {
                        // Four leading spaces reserve room for the label, which covers only the
                        // first two characters. Its text is the order_type, and its background
                        // color is one value for "天猫" and another for every other type.
                        SpannableString spanStr = new SpannableString("    " + buyDetailsResponseBean.data.goods_name);
                        RoundedBackgroundSpan sp = null;
                        if (buyDetailsResponseBean.data.order_type.equals("天猫")) {
                            sp = new RoundedBackgroundSpan(BlockChain.getApplicationContext(), R.color.cff2a2b, buyDetailsResponseBean.data.order_type, R.color.white);
                        } else {
                            sp = new RoundedBackgroundSpan(BlockChain.getApplicationContext(), R.color.cff5f00, buyDetailsResponseBean.data.order_type, R.color.white);
                        }
                        spanStr.setSpan(sp, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        viewDataBinding.goodsName.setText(spanStr);
                    } else {
                        String strmag = "[icon] " + buyDetailsResponseBean.data.goods_name;
                        SpannableString spannableString = new SpannableString(strmag);
                        Drawable drawable = getResources().getDrawable(R.mipmap.ysdbiaoqian);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        ImageSpan imageSpan = new CenterAlignImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                        // The image replaces "[icon]", characters 0 up to 6, and the following
                        // space separates it from the name.
                        spannableString.setSpan(imageSpan, 0, "[icon]".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        viewDataBinding.goodsName.setText(spannableString);
                    }
                    viewDataBinding.setDataBean(buyDetailsResponseBean.data);
                }
            } catch (JSONException e) {
            }
        }
    }


    /**
     * 事件处理
     */
    public void rxClick() {
        // 现在去购买
        RxUtils.rxClick(viewDataBinding.goBuyText, new Consumer() {
            @Override
            public void accept(Object o) {
                // Both clickable areas run the same check with the stored ids.
                TaobaoHelper.checkItemBrokerage(activity, mItemId, seller_id, shopTitle);
            }
        });
        RxUtils.rxClick(viewDataBinding.detailsLayout, new Consumer() {
            @Override
            public void accept(Object o) {
                TaobaoHelper.checkItemBrokerage(activity, mItemId, seller_id, shopTitle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts GallavikService with type 1 only when the flag equals 1 and
        // TaobaoHelper.authorizeTaobao returns true on this resume.
        if (transmitVelua.isgobuy == 1) {
            if (TaobaoHelper.authorizeTaobao(activity)) {
                Intent intent = new Intent(this, GallavikService.class);
                intent.putExtra("type", 1);
                startService(intent);
            }
        }
    }
}
