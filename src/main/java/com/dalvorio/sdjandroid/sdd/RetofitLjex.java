/*
 * Builds the RetrofitNet service from NetworkClient's shared Retrofit and keeps it in a static
 * field.
 */
package com.dalvorio.sdjandroid.sdd;

import android.content.Context;

import com.dalvorio.sdjandroid.common.NetworkClient;
import com.gallavik.btmandroid.core.net.API;

/**
 * Holds the RetrofitNet service built on NetworkClient's Retrofit.
 */
public class RetofitLjex {

    /**
     * Null until init runs, so init must be called before any caller reads it.
     */
    public static RetrofitNet retrofitNet;

    public static void init(Context context) {
        retrofitNet = API.INSTANCE.get(NetworkClient.INSTANCE.getRetrofit(), RetrofitNet.class);
    }
}
