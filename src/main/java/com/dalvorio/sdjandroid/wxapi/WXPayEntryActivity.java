package com.dalvorio.sdjandroid.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalvorio.sdjandroid.SdjApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls back here when a payment ends. The screen that started the payment sets payType
 * first and gets it back as the code of PayResultEvent; it then asks the server how the trade went.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Must be set before the payment starts. The event carries whatever is stored here when WeChat
     * answers.
     */
    public static int payType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdjApplication.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        SdjApplication.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay replies post. errCode is not passed on, so success or failure has to come from
        // the server.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new PayResultEvent(payType));
        }
        finish();
    }

    /**
     * code is the payType set by the caller, not a WeChat error code.
     */
    public static class PayResultEvent {
        public int code;

        public PayResultEvent(int code) {
            this.code = code;
        }
    }
}
