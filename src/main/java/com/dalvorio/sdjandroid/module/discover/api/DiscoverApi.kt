/*
 * Exposes DiscoverService on API using the shared NetworkClient Retrofit; each read of the
 * property calls API.get again.
 */
package com.dalvorio.sdjandroid.module.discover.api

import com.dalvorio.sdjandroid.common.NetworkClient
import com.gallavik.btmandroid.core.net.API

val API.discover: DiscoverService
    get() = API.get(NetworkClient.retrofit, DiscoverService::class.java)
