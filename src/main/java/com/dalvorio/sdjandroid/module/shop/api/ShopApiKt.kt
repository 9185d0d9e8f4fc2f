/*
 * Builds the ShopService Retrofit proxy from the shared NetworkClient retrofit instance through
 * api.get.
 */
package com.dalvorio.sdjandroid.module.shop.api

import com.dalvorio.sdjandroid.common.NetworkClient
import com.gallavik.btmandroid.core.net.API

fun shopService(api: API): ShopService {
    return api.get(NetworkClient.retrofit, ShopService::class.java)
}
