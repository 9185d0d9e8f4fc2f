/*
 * Builds an EarthService from the given API object using RetrofitManager's Retrofit instance.
 */
package com.dalvorio.sdjandroid.module.earth.api

import com.dalvorio.sdjandroid.module.earth.widget.RetrofitManager

fun getEarthService(api: com.gallavik.btmandroid.core.net.API): EarthService = api.get(
        RetrofitManager.retrofit, EarthService::class.java)
