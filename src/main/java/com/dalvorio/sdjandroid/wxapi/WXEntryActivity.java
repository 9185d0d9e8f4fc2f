package com.dalvorio.sdjandroid.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls back here after a login or share request. A granted login keeps its code in
 * authCode and posts WEILOGIN, which WeixinLoginActivity answers with the server login.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Must match the state WeiXinPresent sends with the login request.
     */
    private static final String LOGIN_STATE = "diandi_wx_login";

    /**
     * Static so the login screen can read the code after this activity has finished. It keeps the
     * last granted code until a new one replaces it.
     */
    public static String authCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdjApplication.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent being handled when this activity is reused.
        setIntent(intent);
        SdjApplication.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // This screen shows nothing, so it closes on requests too.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a granted login whose state matches LOGIN_STATE is accepted. Cancelled or denied
        // logins, share replies and foreign states all finish without posting.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK
                && LOGIN_STATE.equals(((SendAuth.Resp) resp).state)) {
            authCode = ((SendAuth.Resp) resp).code;
            EventBus.getDefault().post(new MessageEvent(EvenBusId.WEILOGIN.ordinal()));
        }
        // Runs for every reply, so this screen never stays open.
        finish();
    }
}
