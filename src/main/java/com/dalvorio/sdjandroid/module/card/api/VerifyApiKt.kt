/*
 * Adds a verify property to API that returns VerifyService via NetworkClient.retrofit.
 */
package com.dalvorio.sdjandroid.module.card.api

import com.gallavik.btmandroid.core.net.API
import com.dalvorio.sdjandroid.common.NetworkClient

val API.verify: VerifyService
get() = API.get(NetworkClient.retrofit, VerifyService::class.java)
