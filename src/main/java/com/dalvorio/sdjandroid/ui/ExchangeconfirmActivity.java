/*
 * Confirms an exchange and starts its WeChat payment. Each onResume posts district_id to the
 * exchange detail endpoint and fills in the before and after panels and the fee. The pay button
 * posts to the payment endpoint, and both replies arrive in onSuccess, where they are told apart
 * by url. A successful payment reply builds a PayReq, sets WXPayEntryActivity.payType, stores the
 * trade number for ExchangeSucceedActivity and sends the request through the shared WeChat API.
 * The page registers with EventBus at binding and unregisters in onDestroy; it opens the result
 * page on a 1006 pay result event and finishes when the result page posts its success event.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.util.DebugLog;
import com.dalvorio.sdjandroid.common.util.StorageUtil;
import com.dalvorio.sdjandroid.databinding.ExchangeConfirmBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.responbean.CallPayResponseBean;
import com.dalvorio.sdjandroid.model.responbean.ExchangeConfirmResponseBean;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.wxapi.WXPayEntryActivity;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

//兑换确认页面
@Route(path = "/app/ExchangeconfirmActivity")
public class ExchangeconfirmActivity extends BaseActivity<ExchangeConfirmBinding> implements ISuccess {


    @BindView(R.id.title_txt)
    TextView title;


    @OnClick(R.id.pay_txt)
    public void onclick() {
        if (StorageUtil.isFastClick()) {
            return;
        }
        pay();
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_exchangeconfirm;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        statusbar = viewDataBinding.topView;
        title.setText("闪电兑换");
        // Defaults to 1 when the intent has no district_id extra.
        district_id = getIntent().getIntExtra("district_id", 1);

    }

    /**
     * Called from onResume, so the details are fetched again each time the page resumes.
     */
    public void loadData() {

        addCall(RequestClient
                .builder()
                .url("/api/v1/exchange/exchange_detail")
                .params("district_id", district_id)
                .success(this)
                .loader(activityContext, false)
                .build()
                .post());

    }

    /**
     * Sends the same district_id as the detail request; the reply is handled in the wechat_pay
     * branch of onSuccess.
     */
    public void pay() {
        addCall(RequestClient
                .builder()
                .url("/api/v1/payment/wechat_pay")
                .params("district_id", district_id)
                .success(this)
                .loader(activityContext, true)
                .build()
                .post());
    }

    int district_id;

    @Override
    public void onSuccess(String response, String url, long mLastRequestTime) {
        super.onSuccess(response, url, mLastRequestTime);
        //兑换详情
        if (url.equals("/api/v1/exchange/exchange_detail")) {
            try {
                ExchangeConfirmResponseBean bean = JsonUtils.fromJson(response, ExchangeConfirmResponseBean.class);
                if (bean.code == 0) {
                    viewDataBinding.bhAreaTxt.setText(bean.data.original.district);
                    viewDataBinding.bhGunumberTxt.setText(bean.data.original.stock_number + "闪电");
                    viewDataBinding.bhVelueTxt.setText(bean.data.original.stock_value + "元");
                    viewDataBinding.bhPriceInfoTxt.setText("闪电价:" + bean.data.original.stock_price + "   昨日涨幅:" + bean.data.original.yesterday_range);

                    viewDataBinding.bfAreaTxt.setText(bean.data.after.district);
                    viewDataBinding.bfGunumberTxt.setText(bean.data.after.stock_number + "闪电");
                    viewDataBinding.bfVelueTxt.setText(bean.data.after.stock_value + "元");
                    viewDataBinding.bfPriceInfoTxt.setText("闪电价:" + bean.data.after.stock_price + "   昨日涨幅:" + bean.data.after.yesterday_range);

                    viewDataBinding.commissionTxt.setText("￥" + bean.data.fee);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.equals("/api/v1/payment/wechat_pay")) {
            // A parse failure leaves bean null, and the check below then skips it without showing
            // any message.
            CallPayResponseBean bean = null;
            try {
                bean = JsonUtils.fromJson(response, CallPayResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (bean != null && bean.code == 0) {

                // A code 0 reply with no data shows an error toast instead of starting the
                // payment.
                if (bean.data != null) {
                    // marks the payment so the WeChat result event can be matched to this page
                    WXPayEntryActivity.payType = 1006;
                    PayReq req = new PayReq();
                    req.appId = bean.data.appid;
                    req.partnerId = bean.data.mch_id;
                    req.prepayId = bean.data.prepay_id;
                    req.packageValue = bean.data.packages;
                    req.nonceStr = bean.data.nonce_str;
                    req.timeStamp = bean.data.timestamp;
                    // Stored statically so ExchangeSucceedActivity can query this order once the
                    // payment returns.
                    ExchangeSucceedActivity.out_trade_no = bean.data.trade_no;
                    req.sign = bean.data.sign;
                    SdjApplication.wxApi.sendReq(req);
                } else {
                    show("兑换出错！");
                }

            }


        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerMsg(WXPayEntryActivity.PayResultEvent event) {
        // Only code 1006, the value assigned to payType before sending the request, leads to the
        // result page.
        if (event.code == 1006) {
            DebugLog.log("goExchangeSucceedActivity");
            NavigationUtil.navigateTo("ExchangeSucceedActivity", activityContext);
        }
    }

    /**
     * Finishes this page once the result page reports success with code ExchangeSucceed, so going
     * back does not return here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExchangeSucceedEvent(MessageEvent event) {
        if (event.pos == ExchangeSucceedActivity.ExchangeSucceed) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
