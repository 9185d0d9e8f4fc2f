/*
 * Fetches payment methods for a numeric type and passes the parsed PaymentMethodResponseBean to a
 * PaymentMethodListener. The request body is a one-field JSON object built here. The response is
 * passed on without checking its code.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;

import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodLoader {
    PaymentMethodListener listener;
    Context context;

    public PaymentMethodLoader(Context context, PaymentMethodListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void requestPaymentMethods(int type) {
        JSONObject obj = new JSONObject();
        try {
            // The type is sent as a string.
            obj.put("type",""+type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestClient.builder()
                .url("/api/v2/payment/method")
                .raw(obj.toString())
                .loader(context, false)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response, String path, long timerMills) {
                        PaymentMethodResponseBean paymentMethodResponseBean = null;
                        try {
                            paymentMethodResponseBean = JsonUtils.fromJson(response, PaymentMethodResponseBean.class);
                            // The listener gets the bean whatever its code field holds, so callers
                            // must check the result themselves.
                            listener.get(paymentMethodResponseBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .build()
                .post();
    }

    /**
     * Implemented by callers to receive the result. It is called only after a successful parse.
     */
    public interface PaymentMethodListener {
        void get(PaymentMethodResponseBean paymentMethodResponseBean);
    }
}
