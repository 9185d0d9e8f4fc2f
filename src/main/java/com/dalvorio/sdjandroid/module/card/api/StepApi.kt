package com.dalvorio.sdjandroid.module.card.api

import com.dalvorio.sdjandroid.common.NetworkClient
import com.gallavik.btmandroid.core.net.API

/**
 * Each read of this property calls API.get with the shared NetworkClient retrofit, so any caching
 * of the service lives in that call.
 */
val API.step: StepService
    get() = get(NetworkClient.retrofit, StepService::class.java)
