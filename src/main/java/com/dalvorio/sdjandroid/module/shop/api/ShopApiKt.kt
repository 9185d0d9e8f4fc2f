package com.dalvorio.sdjandroid.module.shop.api

import com.dalvorio.sdjandroid.common.NetworkClient
import com.gallavik.btmandroid.core.net.API

/**
 * Builds the ShopService on the shared Retrofit instance from NetworkClient.
 */
fun API.shopService(): ShopService {
    return API[NetworkClient.getRetrofit(), ShopService::class.java]
}
