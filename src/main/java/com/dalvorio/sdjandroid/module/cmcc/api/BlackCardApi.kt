/*
 * Gets a BlackCardService from the given API object, built on the shared NetworkClient Retrofit
 * instance.
 */
package com.dalvorio.sdjandroid.module.cmcc.api

import com.dalvorio.sdjandroid.common.NetworkClient
import com.gallavik.btmandroid.core.net.API

fun createBlackCardService(api: API): BlackCardService {
    return api.get(NetworkClient.retrofit, BlackCardService::class.java)
}
