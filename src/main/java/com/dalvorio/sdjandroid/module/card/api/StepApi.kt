package com.dalvorio.sdjandroid.module.card.api

import com.dalvorio.sdjandroid.common.NetworkClient
import com.gallavik.btmandroid.core.net.API

/**
 * Each call runs API.get with the shared NetworkClient retrofit, so any caching
 * of the service lives in that call.
 */
fun API.getStepService(): StepService =
    get(NetworkClient.retrofit, StepService::class.java)
