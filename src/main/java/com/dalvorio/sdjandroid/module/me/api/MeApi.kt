package com.dalvorio.sdjandroid.module.me.api

import com.dalvorio.sdjandroid.common.NetworkClient
import com.gallavik.btmandroid.core.net.API

/**
 * Each call runs API.get again.
 */
fun API.createMeService(): MeService =
    API.get(
        NetworkClient.retrofit,
        MeService::class.java
    )
