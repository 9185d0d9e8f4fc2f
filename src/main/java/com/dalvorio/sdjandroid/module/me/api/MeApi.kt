package com.dalvorio.sdjandroid.module.me.api

import com.dalvorio.sdjandroid.common.NetworkClient
import com.gallavik.btmandroid.core.net.API

/**
 * The getter runs on every access, so each use of API.me calls API.get again.
 */
val API.me: MeService
    get() = API.get(
        NetworkClient.getRetrofit(),
        MeService::class.java
    )
