package com.dalvorio.sdjandroid.module.circle.api

import com.dalvorio.sdjandroid.common.NetworkClient
import com.gallavik.btmandroid.core.net.API

/**
 * Each read calls API.get again with the shared NetworkClient retrofit instance.
 */
val API.createCircleService: CircleService
	get() = API.get(
		NetworkClient.retrofit,
		CircleService::class.java
	)
