package com.dalvorio.sdjandroid.module.earth.api

import com.dalvorio.sdjandroid.module.earth.widget.RetrofitManager

/**
 * Builds the service from the module's own Retrofit instance rather than a shared default one.
 */
val com.gallavik.btmandroid.core.net.API.earth
    get() = com.gallavik.btmandroid.core.net.API.get(
        RetrofitManager.getRetrofit(), EarthService::class.java)
