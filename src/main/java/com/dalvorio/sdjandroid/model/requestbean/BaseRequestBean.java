/*
 * Request envelope that stores time and sign as given, and serializes the payload with a shared
 * Gson before encrypting it into data.
 */
package com.dalvorio.sdjandroid.model.requestbean;

import com.google.gson.Gson;
import com.dalvorio.sdjandroid.common.AesEncryptUtil;

public class BaseRequestBean<T> {
    private static Gson mGson = new Gson();

    long time;
    String data;
    String sign;

    public BaseRequestBean(long time, T data, String sign) {
        this.time = time;

        try {
            // The payload is converted to JSON first, so data holds encrypted JSON text rather
            // than the object itself.
            this.data = AesEncryptUtil.encrypt(mGson.toJson(data),"AES_KEY_16_CHARS");
        } catch (Exception e) {

        }

        this.sign = sign;
    }
}
