/*
 * Loads and shows the detail of one order's item. OnBindingView reads the order id from the
 * launching intent and calls loading(), which posts that id to the item detail endpoint. The reply
 * comes back to onSuccess, which stores the item, order and shop fields and fills the layout
 * through data binding, with the product name prefixed by a colored order-type badge. The taps
 * handled in onclick read those stored fields, so they have full data only after the reply has
 * arrived. The close and how-to-buy taps are wired through ButterKnife annotations.
 */
package com.dalvorio.sdjandroid.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.GallavikService;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.databinding.OrderDetailFailBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StorageUtil;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.common.util.DebugLog;
import com.dalvorio.sdjandroid.model.TransmitVelua;
import com.dalvorio.sdjandroid.model.requestbean.OrderDetails;
import com.dalvorio.sdjandroid.model.responbean.ItemDetailResp;
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.ui.dialog.HatchFailDialog;
import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.widget.RoundedBackgroundSpan;

import org.json.JSONException;

@Route(path = "/app/OrderDetailFaildActicvity")
public class OrderDetailFaildActicvity extends BaseActivity<OrderDetailFailBinding> implements ISuccess {

    @BindView(R.id.title_txt)
    TextView titleText;


    HatchFailDialog dialog;

    @BindView(R.id.child_statusbar)
    View childStatusBar;
    /**
     * Both stay null until a detail reply with code 0 and non-null data is stored by onSuccess.
     */
    String mItemId,orderId;
    /**
     * These start as empty strings, so a tap before the reply arrives passes empty text rather
     * than null.
     */
    String shop_title = "", title = "", item_pic = "", price = "", seller_id = "";
    /**
     * Only isgobuy is read here, in onResume, to decide whether to start the service.
     */
    TransmitVelua transmitVelua = new TransmitVelua();

    /**
     * The order id from the intent extra "id", sent as the request body's id by loading().
     */
    String id;
    String order_type;

    @Override
    public Object getLayout() {
        return R.layout.activity_verificationfailed;
    }

    /**
     * A tap is dropped when StorageUtil.isFastClick() reports a repeat, which adds to the debounce
     * already applied by the binding's listener.
     */
    @OnClick({R.id.close_img})
    public void click() {
        if (StorageUtil.isFastClick()) {
            return;
        }
        finish();
    }

    @OnClick({R.id.howbuy_re})
    public void howbuy_re(View v) {
        if (StorageUtil.isFastClick()) {
            return;
        }
        NavigationUtil.openWebView(H5Urls.SHOP_URL, activity);
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        getBundle();
        SpannableString spanString = new SpannableString("温馨提示：下单方式正确才有可能获得闪电哦，下单的正确方式");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#5C79E3"));
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                NavigationUtil.openWebView(H5Urls.SHOP_URL, activity);
            }
        }, spanString.length() - 4, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spanString.setSpan(span, spanString.length() - 4, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        titleText.setText("订单详情");
        // Passes the bound status-bar view to the base class's statusbar field.
        statusbar = childStatusBar;
        // Exposes this activity to the layout's data-binding variable.
        viewDataBinding.setActivity(this);
        // This must come after getBundle(), because the request body uses the id that getBundle()
        // sets.
        loading();
    }

    /**
     * Serves the detail, addition and delivery rows. Each branch reads fields that onSuccess fills
     * in.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.details_re:

                // order_type is set only in onSuccess, so before the detail arrives it is null and
                // the tap falls through to the item id check. These two order types open nothing.
                if ("出师礼包".equals(order_type) || "闪电鸡".equals(order_type)) {

                } else {

                    // If the item id is null or empty, the item check is skipped.
                    if (StringUtils.isEmpty(mItemId)) return;
                    TaobaoHelper.checkItemBrokerage(activity, mItemId, seller_id, shop_title);

                }

                break;
            case R.id.go_addition_re:
                NavigationUtil.navigateTo("/app/AddtionActivity", activityContext);
                break;
            case R.id.take_delivery_re:
                // orderId is appended as the bizOrderId query value. It holds the order_id from
                // the last successful detail reply.
                NavigationUtil.navigateTo("https://h5.m.taobao.com/mlapp/odetail.html?bizOrderId=" + orderId, activityContext);
                break;

        }
    }


    /**
     * If the intent has no "id" extra, id keeps its previous value, which is null on a fresh
     * activity.
     */
    public void getBundle() {
        Intent bundle = getIntent();
        if (bundle.hasExtra("id"))
            id = bundle.getStringExtra("id");

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Because && short-circuits, TaobaoHelper.authorizeTaobao runs only when isgobuy is 1. The
        // service is started with type 1 only if that call also returns true.
        if (transmitVelua.isgobuy == 1 && TaobaoHelper.authorizeTaobao(activity)) {
            Intent e = new Intent(OrderDetailFaildActicvity.this, GallavikService.class);
            e.putExtra("type", 1);
            startService(e);
        }
    }

    public void loading() {
        OrderDetails orderDetails = new OrderDetails();
        orderDetails.id = id;

        // success(this) sends the reply to this activity's onSuccess, which tells this request
        // apart by its url.
        addCall(RequestClient.builder()
                .url("/api/v2/item/itemDetail")
                .raw(JsonUtils.gson.toJson(orderDetails))
                .loader(activity, true)
                .success(this)
                .build()
                .post());
    }


    @Override
    public void onSuccess(String response, String url, long id) {
        // The id parameter hides the field of the same name, so inside this method the field is
        // reached only as this.id.
        super.onSuccess(response, url, id);


        // Replies from other urls are ignored here after the base class has seen them.
        if (url.equals("/api/v2/item/itemDetail")) {

            try {
                ItemDetailResp resp = JsonUtils.fromJson(response, ItemDetailResp.class);
                if (resp.code == 0) {
                    if (resp.data != null) {
                        order_type = resp.data.item_info.order_type;
                        // Concatenating with "" turns goods_id into text, and seller_id and
                        // shop_title below are converted the same way.
                        mItemId = resp.data.item_info.goods_id + "";
                        title = resp.data.item_info.goods_name;
                        orderId = resp.data.item_info.order_id;
                        item_pic = resp.data.item_info.goods_image;
                        price = resp.data.item_info.goods_price;
                        seller_id = resp.data.item_info.seller_id + "";
                        shop_title = resp.data.item_info.shop_title + "";

                        // This local title hides the field of the same name.
                        String title = resp.data.item_info.goods_name;
                        // leading spaces leave room for the order type badge
                        SpannableStringBuilder spandBuilder = new SpannableStringBuilder("    " + title);
                        // The badge shows the order type in white. Its background is grey
                        // (cBEBEBE) when hatch_status is 3. Otherwise it is cff2a2b when
                        // order_type is "天猫", and cff5f00 for any other type.
                        RoundedBackgroundSpan span = resp.data.item_info.hatch_status == 3 ? new RoundedBackgroundSpan(BlockChain.getApplicationContext(), R.color.cBEBEBE, resp.data.item_info.order_type, R.color.white) : resp.data.item_info.order_type.equals("天猫") ? new RoundedBackgroundSpan(BlockChain.getApplicationContext(), R.color.cff2a2b, resp.data.item_info.order_type, R.color.white) : new RoundedBackgroundSpan(BlockChain.getApplicationContext(), R.color.cff5f00, resp.data.item_info.order_type, R.color.white);
                        SpannableString spanString = new SpannableString(spandBuilder.toString());
                        // The badge covers characters 0 to 2, the first two of the four leading
                        // spaces, and the title starts at index 4.
                        spanString.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        viewDataBinding.goodsNameTxt.setText(spanString);
                        viewDataBinding.setMyorderinfo(resp.data.item_info);

                        viewDataBinding.setMsgtxt(resp.data);


                    }
                }

            } catch (JSONException e) {
                // A parse failure is only logged, so the screen keeps whatever it showed before.
                DebugLog.log("json异常");
            }
        }

    }


}
