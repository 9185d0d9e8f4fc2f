/*
 * Starts an account authorization for the given activity. A global config flag picks the path:
 * open a page route directly, or post to the server, parse a ThirdAuthResp and pass its content
 * string to AlipayAuthHelper along with the stored authType. The request built in the second path
 * is handed to activity.addCall.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;

import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.config.AppConfig;
import com.dalvorio.sdjandroid.model.responbean.ThirdAuthResp;
import com.dalvorio.sdjandroid.wxapi.AlipayAuthHelper;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

public class AlipayAuthPresent {
    BaseActivity activity;

    public AlipayAuthPresent(BaseActivity activity, int authType) {
        this.activity = activity;
        this.authType = authType;
    }

    /**
     * Passed unchanged to AlipayAuthHelper.startAuth once the server responds with code 0.
     */
    int authType;

    public void authAlipay() {
        // A config value of 0 skips the network and opens the route with a null Context.
        if (AppConfig.AppConfigHolder.getInstance().alipay_auth == 0) {
            PageRouter.open("/app/MyzhifubaoActivity", (Context) null);
        } else {
            activity.addCall(RequestClient.builder().url("/api/v2/thirdAuth/aliPay")
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response, String path, long timerMills) {
                            try {
                                ThirdAuthResp thirdAuthResp = JsonUtils.fromJson(response,ThirdAuthResp.class);
                                // A non-zero code is dropped with no feedback to the user or
                                // caller.
                                if(thirdAuthResp.code == 0){
                                    AlipayAuthHelper.INSTANCE.startAuth(activity,thirdAuthResp.data.content,authType,false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .loader(activity, true)
                    .build()
                    .post());
        }
    }
}
