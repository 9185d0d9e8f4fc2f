package com.dalvorio.sdjandroid.module.earth.widget

import com.dalvorio.sdjandroid.constants.H5Urls

/**
 * Base address of the earth module's Retrofit; the same setting as H5Urls.API_BASE_URL.
 */
object ApiConfig {
    val BASE_URL: String = H5Urls.API_BASE_URL
}
