/*
 * Sends a trade-creation request: the request bean is turned into JSON with JsonUtils.gson and
 * posted as the raw body, and the server's reply goes to the caller's ISuccess.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;

import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.model.requestbean.CreateTradeRequestBean;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

/**
 * 创建交易请求的接口，内部去调用 RequestClient
 */
public class CreateTradeApi {

    /**
     * Static and stateless; each call builds and posts a new request.
     */
    public static void createTrade(CreateTradeRequestBean createTradeRequestBean, Context context, ISuccess iSuccess) {
        RequestClient.builder()
                .url("/api/v2/pet/createTradeRequest")
                .raw(JsonUtils.gson.toJson(createTradeRequestBean))
                .loader(context, false)
                .success(iSuccess)
                .build()
                .post();
    }

}
