/*
 * Posts an item id as a JSON body and gives the raw response straight to the caller's ISuccess
 * callback.
 */
package com.dalvorio.sdjandroid.present;

import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.model.requestbean.BrokeragerRequestBean;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

public class ItemInfoPresent {

    ISuccess callback;

    public ItemInfoPresent(ISuccess callback) {
        this.callback = callback;
    }

    public void requestItemInfo(long itemId) {
        // The id is wrapped in a BrokeragerRequestBean and serialized with JsonUtils.gson to form
        // the raw body.
        BrokeragerRequestBean itemIdRequestBean = new BrokeragerRequestBean(itemId);
        // No loader is attached and the value returned by post() is not kept.
        RequestClient
                .builder()
                .url("/api/v1/tbk/getItemInfo")
                .success(callback)
                .raw(JsonUtils.gson.toJson(itemIdRequestBean))
                .build()
                .post();
    }
}
