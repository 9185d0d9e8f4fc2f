/*
 * Adds buy() to API, which passes the shared NetworkClient.retrofit and GoodsService to API.get to
 * obtain the item detail service.
 */
@file:JvmName("GoodsServiceKt")

package com.dalvorio.sdjandroid.module.goods

import com.dalvorio.sdjandroid.common.NetworkClient
import com.gallavik.btmandroid.core.net.API

fun API.buy(): GoodsService {
    return API.get(NetworkClient.retrofit, GoodsService::class.java)
}
