/*
 * Adds main() to API, which passes NetworkClient.retrofit and MainService to API.get.
 */
package com.dalvorio.sdjandroid.module.main.api

import com.dalvorio.sdjandroid.common.NetworkClient
import com.gallavik.btmandroid.core.net.API

fun API.main(): MainService {
    return API.get(NetworkClient.retrofit, MainService::class.java)
}
