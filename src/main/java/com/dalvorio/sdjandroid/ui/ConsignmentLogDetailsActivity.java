/*
 * Shows the details of one consignment record whose id comes from the intent extra "key", and lets
 * the user stop it. loadData and stop both post the id as a raw JSON body and send their responses
 * to onSuccess, which tells them apart by URL. A detail response with code 0 is kept in dataBean
 * and bound to the layout. After a termination response, an EventBus event is posted and the
 * details are reloaded. The stop button does nothing until dataBean has loaded and ignores fast
 * repeat taps; it asks for confirmation in StopConsignmentDialog, whose click calls stop().
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.ActivityConsignmentDetailsBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StorageUtil;
import com.dalvorio.sdjandroid.model.requestbean.OrderDetails;
import com.dalvorio.sdjandroid.model.responbean.ConsignmentLogDetailsResponseBean;
import com.dalvorio.sdjandroid.ui.dialog.StopConsignmentDialog;
import com.dalvorio.sdjandroid.wxapi.WXPayEntryActivity;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

@Route(path = "/app/ConsignmentLogDetailsActivity")
public class ConsignmentLogDetailsActivity extends BaseActivity<ActivityConsignmentDetailsBinding> implements ISuccess {
    String id;

    @BindView(R.id.status_view)
    View status_view;

    /**
     * Null until a detail response with code 0 arrives; the stop button ignores clicks while it is
     * null.
     */
    ConsignmentLogDetailsResponseBean.DataBean dataBean;

    /**
     * The dialog is shown before setContent fills it from the loaded record.
     */
    @OnClick({R.id.tv_btn_consignment_stop})
    public void stop(View view) {
        if (StorageUtil.isFastClick())
            return;
        if (dataBean == null)
            return;
        StopConsignmentDialog dialog = new StopConsignmentDialog(activityContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stop();
            }
        });
        dialog.show();
        if (dataBean.type == 1)
            dialog.setContent(dataBean);
        else dialog.setContent(dataBean);
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_consignment_details;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = status_view;
        id = getIntent().getStringExtra("key");
        loadData();
    }

    public void loadData() {
        OrderDetails orderDetails = new OrderDetails();
        // String concatenation turns a missing id into the text "null".
        orderDetails.id = "" + id;
        addCall(RequestClient.builder()
                .url("/api/v2/pet/foodTradeDetail")
                .raw(JsonUtils.gson.toJson(orderDetails))
                .loader(activity, true)
                .success(this)
                .build().post());
    }

    public void stop() {
        OrderDetails orderDetails = new OrderDetails();
        orderDetails.id = "" + id;
        addCall(RequestClient.builder()
                .url("/api/v2/pet/terminationTradeRequest")
                .raw(JsonUtils.gson.toJson(orderDetails))
                .loader(activity, true)
                .success(this)
                .build().post());
    }

    /**
     * The URL compared here is the same path string passed to the builder, so a changed endpoint
     * must be changed in both places. Termination responses are not parsed; any success posts the
     * event and reloads.
     */
    @Override
    public void onSuccess(String response, String url, long requestTime) {
        super.onSuccess(response, url, requestTime);
        if (url.equals("/api/v2/pet/foodTradeDetail")) {
            try {
                ConsignmentLogDetailsResponseBean consignmentLogResponseBean = JsonUtils.fromJson(response, ConsignmentLogDetailsResponseBean.class);
                if (consignmentLogResponseBean.code == 0) {
                    dataBean = consignmentLogResponseBean.data;
                    viewDataBinding.setDatabean(consignmentLogResponseBean.data);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.equals("/api/v2/pet/terminationTradeRequest")) {
            EventBus.getDefault().post(new WXPayEntryActivity.PayResultEvent(987964));
            loadData();
        }
    }
}
