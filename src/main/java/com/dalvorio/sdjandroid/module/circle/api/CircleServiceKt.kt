package com.dalvorio.sdjandroid.module.circle.api

import com.dalvorio.sdjandroid.common.NetworkClient
import com.gallavik.btmandroid.core.net.API

/**
 * Each call runs API.get again with the shared NetworkClient retrofit instance.
 */
fun createCircleService(api: API): CircleService =
	api.get(
		NetworkClient.retrofit,
		CircleService::class.java
	)
