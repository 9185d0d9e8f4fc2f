/*
 * Posts two kinds of chick sale, each with a SellchookResq serialized by Gson, and passes the
 * result on only when it succeeds. Both methods follow one path: the reply is checked against its
 * own endpoint, parsed into SellOwnResponseBean, and when code is 0 it is forwarded to the
 * caller's ISuccess and shown in a SellJidialog. The Call returned by post() goes to the optional
 * CallListener.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;

import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.model.requestbean.SellchookResq;
import com.dalvorio.sdjandroid.model.responbean.SellOwnResponseBean;
import com.dalvorio.sdjandroid.ui.dialog.SellJidialog;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

import retrofit2.Call;

/**
 * 出售小鸡的接口，内部去调用 RequestClient
 */
public class SellChickApi {
    public void saleHatchedChick(final BaseActivity.CallListener listener, final Context context, final ISuccess iSuccess, SellchookResq sellchookResq) {
        // A null request sends nothing, and the listener is not called.
        if (sellchookResq == null) return;
        Call call = RequestClient.builder()
                .url("/api/v2/event/saleHatchedChick")
                .raw(JsonUtils.gson.toJson(sellchookResq))
                .loader(context, true)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response, String api, long timestamp) {
                        // The api check limits this handler to replies from its own endpoint.
                        if (api.equals("/api/v2/event/saleHatchedChick")) {
                            SellOwnResponseBean bean=null;
                            try {
                                 bean = JsonUtils.fromJson(response, SellOwnResponseBean.class);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // A parse failure leaves bean null and a non-zero code is ignored; in
                            // both cases the caller's ISuccess is not called and no dialog opens.
                            if(bean != null && bean.code==0){
                                // The caller's callback gets the raw response text and runs before
                                // the dialog is shown.
                                iSuccess.onSuccess(response, api, timestamp);
                                new SellJidialog(context,bean).show();
                            }

                        }
                    }
                }).build()
                .post();
        if (listener != null) {
            // Gives the caller the Call returned by post().
            listener.onCallResult(call);
        }
    }
    public void sellOwnChick(final BaseActivity.CallListener listener, final Context context, final ISuccess iSuccess,  SellchookResq sellchookResq) {
        // Same flow as saleHatchedChick, but for the sellOwnChick endpoint.
        if (sellchookResq == null) return;
        Call call = RequestClient.builder()
                .url("/api/v2/event/sellOwnChick")
                .raw(JsonUtils.gson.toJson(sellchookResq))
                .loader(context, true)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response, String api, long timestamp) {
                        if (api.equals("/api/v2/event/sellOwnChick")) {
                            SellOwnResponseBean bean=null;
                            try {
                                bean = JsonUtils.fromJson(response, SellOwnResponseBean.class);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if(bean != null && bean.code==0){
                                iSuccess.onSuccess(response, api, timestamp);
                                new SellJidialog(context,bean).show();
                            }
                        }
                    }
                }).build()
                .post();
        if (listener != null) {
            listener.onCallResult(call);
        }
    }
}
