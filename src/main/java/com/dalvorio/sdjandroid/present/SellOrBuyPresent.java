/*
 * Posts a trade request: the caller's bean is serialized with the shared Gson instance and sent to
 * "/api/v2/pet/createTradeRequest", and the response goes to iSuccess.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;

import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.model.requestbean.CreateTradeRequestBean;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

public class SellOrBuyPresent {

    public static  void request(CreateTradeRequestBean bean, Context context,ISuccess iSuccess){
        RequestClient.builder()
                .url("/api/v2/pet/createTradeRequest")
                .raw(DataConverter.mGson.toJson(bean))
                .loader(context,false)
                .success(iSuccess)
                .build()
                .post();
    }

}
