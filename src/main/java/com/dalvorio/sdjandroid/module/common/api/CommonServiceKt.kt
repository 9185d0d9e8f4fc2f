/*
 * Builds CommonService from NetworkClient's shared Retrofit instance through API.get.
 */
package com.dalvorio.sdjandroid.module.common.api

import com.dalvorio.sdjandroid.common.NetworkClient
import com.gallavik.btmandroid.core.net.API

fun API.commonService(): CommonService {
    return API.get(NetworkClient.retrofit, CommonService::class.java)
}
