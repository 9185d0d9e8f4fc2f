/*
 * Lets the user request an SMS code and submit it with a phone number, in one of two modes chosen
 * by the "Mobile" intent extra. Without the extra, the screen binds a new number. With it, the
 * number is prefilled and locked, and the screen posts to the changeAliPay endpoints. Clicks on
 * the two buttons call getcode and binding, which post to the endpoint for the current mode with
 * this activity as the success callback. onSuccess branches on the request URL: a sent code
 * disables the code button and starts countDown, and a finished bind closes the screen. A finished
 * change starts Alipay authorization and closes the screen only if that reports success.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.databinding.VerificationCodeBinding;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.present.AlipayAuthPresent;
import com.dalvorio.sdjandroid.wxapi.AlipayAuthHelper;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;

/**
 * 绑定手机号
 */
@Route(path = "/app/BindingmobileActivity")
public class BindingmobileActivity extends BaseActivity<VerificationCodeBinding> implements ISuccess {

    /**
     * Number passed in the "Mobile" extra. Null selects bind mode; otherwise the number is shown
     * fixed, and binding() picks the change endpoint from it.
     */
    String mobile;
    /**
     * True in bind mode, and getcode reads it to choose the SMS endpoint. It always agrees with
     * mobile == null because OnBindingView sets both together.
     */
    boolean isfirst;
    /**
     * The running resend timer, kept so countDown can cancel an older one before starting a new
     * one.
     */
    CountDownTimer autoCountdown;

    @Override
    public Object getLayout() {
        return R.layout.activity_bindingmobile;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        mobile = getIntent().getStringExtra("Mobile");
        if (mobile == null) {
            viewDataBinding.titleBar.setTitle("绑定手机号");
            isfirst = true;
            viewDataBinding.mobileEdit.setFocusable(true);
        } else {
            viewDataBinding.titleBar.setTitle("更换支付宝");
            viewDataBinding.mobileEdit.setText(mobile);
            // Making the field non-focusable keeps the passed-in number from being edited in
            // change mode.
            viewDataBinding.mobileEdit.setFocusable(false);
            isfirst = false;
        }
        rxClick();
    }

    private void rxClick() {

        //获取验证码
        RxUtils.rxClick(viewDataBinding.getCodeText, new Consumer() {
            @Override
            public void accept(Object o) {
                getcode();

            }
        });

        //绑定手机号
        RxUtils.rxClick(viewDataBinding.submitText, new Consumer() {
            @Override
            public void accept(Object o) {
                binding();

            }
        });

    }


    private void getcode() {
        String url;
        // The empty check looks at the raw text, but the value sent is trimmed and has every space
        // removed, e.g. "12 34" is posted as "1234".
        if (StringUtils.isEmpty(viewDataBinding.mobileEdit.getText().toString())) {
            show("手机号码不能为空！");
            return;
        }
        if (isfirst) {
            url = "/api/v2/sms/bindMobileCode";
        } else {
            url = "/api/v2/sms/changeAliPayCode";
        }
        // The reply arrives in onSuccess, which tells requests apart only by URL, so these paths
        // must match the strings checked there.
        addCall(RequestClient.builder().url(url)
                .success(this).loader(activityContext, true)
                .params("mobile", viewDataBinding.mobileEdit.getText().toString().trim().replace(" ", ""))
                .build().post());
    }


    private void binding() {

        String url;
        // Mode is read from mobile here rather than isfirst; both are set together, so they select
        // the same endpoint.
        if (mobile == null) {
            url = "/api/v2/user/bindMobile";
        } else {
            url = "/api/v2/user/changeAliPay";
        }

        if (StringUtils.isEmpty(viewDataBinding.mobileEdit.getText().toString())) {
            show("手机号码不能为空！");
            return;
        }
        if (StringUtils.isEmpty(viewDataBinding.codeEdit.getText().toString())) {
            show("验证码不能为空！");
            return;
        }

        // The code is cleaned the same way as the number before both are posted.
        addCall(RequestClient.builder().url(url)
                .success(this).loader(activityContext, false)
                .params("mobile", viewDataBinding.mobileEdit.getText().toString().trim().replace(" ", ""))
                .params("verify_code", viewDataBinding.codeEdit.getText().toString().trim().replace(" ", ""))
                .build().post());
    }


    @Override
    public void onSuccess(String response, String url, long timestamp) {
        // Base handling runs first; then the URL decides which request finished.
        super.onSuccess(response, url, timestamp);
        if (url.equals("/api/v2/sms/bindMobileCode")) {
            // A parse failure leaves the bean null, so nothing below runs and the code button
            // stays enabled.
            BaseResponseBean mRequestBeans = null;
            try {
                mRequestBeans = JsonUtils.fromJson(response, BaseResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (mRequestBeans != null && mRequestBeans.code == 0) {
                show("验证码已发送");
                // The button stays disabled until the timer's onFinish re-enables it.
                viewDataBinding.getCodeText.setEnabled(false);
                countDown();
            }
        } else if ("/api/v2/sms/changeAliPayCode".equals(url)) {
            BaseResponseBean mRequestBeans = null;
            try {
                mRequestBeans = JsonUtils.fromJson(response, BaseResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (mRequestBeans != null && mRequestBeans.code == 0) {
                show("验证码已发送");
                viewDataBinding.getCodeText.setEnabled(false);
                countDown();
            }
        } else if (url.equals("/api/v2/user/bindMobile")) {
            BaseResponseBean mRequestBeans = null;
            try {
                mRequestBeans = JsonUtils.fromJson(response, BaseResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (mRequestBeans != null && mRequestBeans.code == 0) {
                show("已绑定支付宝");
                finish();
            }
        } else if (url.equals("/api/v2/user/changeAliPay")) {
            BaseResponseBean mRequestBeans = null;
            try {
                mRequestBeans = JsonUtils.fromJson(response, BaseResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (mRequestBeans != null && mRequestBeans.code == 0) {
                // The listener is stored under the "changeAli" key before authorization starts, so
                // the helper can reach it with the result. The screen closes only when the Boolean
                // is true, and null stands in for the Unit return.
                AlipayAuthHelper.getListeners().put("changeAli", (Function2<Boolean, String, Unit>) (b, s) -> {
                    if (b)
                        finish();
                    return null;
                });
                AlipayAuthPresent alipayAuthPresent = new AlipayAuthPresent(BindingmobileActivity.this, 1);
                alipayAuthPresent.authAlipay();
            }
        }
    }

    /**
     * 倒计时
     */
    private void countDown() {
        // Cancelling first means a repeated successful code request restarts the 60-second wait
        // instead of leaving two timers writing to the same button.
        if (autoCountdown != null) {
            autoCountdown.cancel();
            autoCountdown = null;
        }
        autoCountdown = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, rounded down, e.g. 59400 ms remaining shows 59.
                viewDataBinding.getCodeText.setText("重新发送(" + (millisUntilFinished / 1000) + ")");
            }

            @Override
            public void onFinish() {
                // Restores the button once the full 60 seconds have run out.
                viewDataBinding.getCodeText.setEnabled(true);
                viewDataBinding.getCodeText.setText("重新发送");
            }
        };
        autoCountdown.start();
    }

}
