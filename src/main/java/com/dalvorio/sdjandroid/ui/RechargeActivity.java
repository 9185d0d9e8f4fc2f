/*
 * Lets the user enter an amount, choose a payment channel and start a recharge, then confirms the
 * resulting order. OnBindingView registers with EventBus and calls getPayChannel, which preselects
 * the first channel whose status is 1; the chooser dialog can change that choice and payType. The
 * confirm button sends the amount and payType through loadRecharge. onSuccess stores the returned
 * out_trade_no as rechargeId and passes the content to PayUtils.aliPay. Later, an EventBusBean
 * tagged RECHARGE_QUERY makes abc query that order, so the query relies on an earlier recharge
 * response having set rechargeId.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.RechargeBinding2;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StorageUtil;
import com.dalvorio.sdjandroid.model.EventBusBean;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.FtConsignBuyBean;
import com.dalvorio.sdjandroid.model.responbean.PayChannelBean;
import com.dalvorio.sdjandroid.ui.dialog.PayChannelDialog;
import com.dalvorio.sdjandroid.wxapi.PayUtils;
import com.dalvorio.sdjandroid.wxapi.WXPayEntryActivity;
import com.gallavik.btmandroid.core.Common.SoftInputUtil;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.net.net2.util.ToastUtil;
import com.gallavik.btmandroid.core.util.MoneyInputFilter;
import com.gallavik.btmandroid.core.util.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

@Route(path = "/app/RechargeActivity")
public class RechargeActivity extends BaseActivity<RechargeBinding2> implements ISuccess {
    /**
     * Tag value that abc compares with each incoming EventBusBean to decide whether to query the
     * order.
     */
    public static final int RECHARGE_QUERY = 14588;
    /**
     * Held so the selection callback and onDestroy can dismiss the open chooser.
     */
    AlertDialog dialog;

    @Override
    public Object getLayout() {
        return R.layout.activity_recharge;
    }

    /**
     * Null until the channel response is parsed, so the chooser click does nothing before then.
     */
    PayChannelBean payChannelBean;
    /**
     * pay_type sent with the recharge; it stays 0 if no channel has status 1 and the user picks
     * none.
     */
    int payType;

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.divider;

        // Falls back to 0 when the launching intent carries no such extra.
        isBanlanceNoenouth = getIntent().getIntExtra("isBanlanceNoenouth", 0);
        // Needed for abc to receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        getPayChannel();

        editClicklistener();

        RxUtils.rxClick( viewDataBinding.withdrawLayout,(o)->{

            if (payChannelBean != null && payChannelBean.data.method.size() > 0) {
               // The callback gets index i, clears isSelect on every method, marks only method i
               // and copies its pay_type. For example, picking index 1 of three methods leaves
               // only method 1 selected.
               dialog=PayChannelDialog.baseShow(this, payChannelBean, (i)->{
                    viewDataBinding.setPayMethod(payChannelBean.data.method.get(i));
                    for (int i1 = 0; i1 < payChannelBean.data.method.size(); i1++) {
                        payChannelBean.data.method.get(i1).isSelect = false;
                    }
                    payChannelBean.data.method.get(i).isSelect = true;
                    payType = payChannelBean.data.method.get(i).pay_type;
                    if(!isFinishing()&&dialog!=null)
                        dialog.dismiss();
                });
            }
        });

        RxUtils.rxClick(viewDataBinding.confirmText,(o)->{
            // Whitespace-only input trims to an empty string, so no request is sent.
            String amount = viewDataBinding.amountEdit.getText().toString().trim();
            if(amount.length()>0)
                loadRecharge(amount);
        });
        // Keeps the keyboard open so the amount field is ready for typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        SoftInputUtil.watchTouchOutside(viewDataBinding.getRoot(), false, viewDataBinding.amountEdit);
    }

    @OnClick({R.id.confirmwithdraw_txt})
    public void confirmwithdraw(View view) {
        if (StorageUtil.isFastClick()) return;
    }

    public void getPayChannel() {
        RequestClient.builder().url("/api/v2/payment/method")
                .params("type", 3)
                .success((response, actionUrl, callNum) -> {
                    try {
                        payChannelBean = JsonUtils.fromJson(response, PayChannelBean.class);
                        // Only the first method with status 1 becomes the default; the return
                        // stops the scan, so later methods stay unselected.
                        if (payChannelBean.code == 0 && payChannelBean != null && payChannelBean.data.method.size() > 0) {
                            for (int i = 0; i < payChannelBean.data.method.size(); i++) {
                                if (payChannelBean.data.method.get(i).status == 1) {
                                    viewDataBinding. setPayMethod(payChannelBean.data.method.get(i));
                                    payChannelBean.data.method.get(i).isSelect = true;
                                    payType = payChannelBean.data.method.get(i).pay_type;
                                    return;
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .loader(activityContext,false)
                .build()
                .post();
    }
    /**
     * success(this) routes the response into onSuccess below rather than into a lambda.
     */
    private void loadRecharge(String amount) {
        RequestClient.builder().url("/api/v3/user/recharge")
                .params("amount", amount)
                .params("pay_type", payType)
                .success(this)
                .loader(activityContext,false)
                .build()
                .post();
    }

    String rechargeId;
    int isBanlanceNoenouth = 0;
    @Override
    public void onSuccess(String response, String actionUrl, long callNum) {
        super.onSuccess(response, actionUrl, callNum);
        // onSuccess serves every request that passes this as its callback, so the URL picks out
        // the recharge response.
        if (actionUrl.equals("/api/v3/user/recharge")) {
            try {
                FtConsignBuyBean bean = JsonUtils.fromJson(response, FtConsignBuyBean.class);
                // Kept for the queryOrder request that abc sends later.
                rechargeId = bean.data.out_trade_no;
                PayUtils.aliPay(this, bean.data.content);
            } catch (Exception p) {

            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void abc(EventBusBean eventBusBean){
        // Runs on the main thread; events with any other tag are ignored.
        if(eventBusBean.tag == RECHARGE_QUERY){

            RequestClient.builder().url("/api/v3/payment/queryOrder")
                    .params("out_trade_no", rechargeId)
                    .success((response, actionUrl, callNum) -> {
                        try {
                            BaseResponseBean bean = JsonUtils.fromJson(response, BaseResponseBean.class);
                            // When code is 0, the activity finishes, posts a ConfirmOrder
                            // MessageEvent and shows the server message. It also posts a
                            // PayResultEvent when ConsignActivity.FromOtherPage is above 0.
                            if (bean.code == 0 ) {
                                finish();
                                EventBus.getDefault().post(new MessageEvent(EvenBusId.ConfirmOrder.ordinal()));
                                ToastUtil.show(activityContext, bean.msg);
                                if (ConsignActivity.FromOtherPage > 0) {
                                    EventBus.getDefault().post(new WXPayEntryActivity.PayResultEvent(100565465));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    })
                    .loader(activityContext,false)
                    .build()
                    .post();
        }
    }
    /**
     * 输入框限制
     */

    public void editClicklistener() {
        // setFilters replaces any existing filters, so this MoneyInputFilter is the field's only
        // filter.
        InputFilter[] filters = {new MoneyInputFilter(9)};
        viewDataBinding.amountEdit.setFilters(filters);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in OnBindingView so the bus stops delivering to this activity.
        EventBus.getDefault().unregister(this);
        if(!isFinishing()&&dialog!=null)
            dialog.dismiss();
    }
}
