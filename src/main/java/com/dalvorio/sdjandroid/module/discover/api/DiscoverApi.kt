package com.dalvorio.sdjandroid.module.discover.api

import com.dalvorio.sdjandroid.common.NetworkClient
import com.gallavik.btmandroid.core.net.API

/**
 * Builds the discovery service on the shared Retrofit instance from NetworkClient.
 */
fun API.discoverService() = API.get(NetworkClient.getRetrofit(), DiscoverService::class.java)
