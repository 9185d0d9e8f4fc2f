package com.gallavik.btmandroid.core.net

import retrofit2.Retrofit

/**
 * Holds the app's Retrofit services; each is created once per Retrofit instance and service type.
 */
object API {
    private val services = HashMap<Pair<Retrofit, Class<*>>, Any>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> get(retrofit: Retrofit?, service: Class<T>): T {
        // retrofit must not be null, because !! throws NullPointerException.
        val key = Pair(retrofit!!, service)
        // getOrPut under @Synchronized makes one service per pair, even with concurrent callers.
        return services.getOrPut(key) { retrofit.create(service) as Any } as T
    }
}
