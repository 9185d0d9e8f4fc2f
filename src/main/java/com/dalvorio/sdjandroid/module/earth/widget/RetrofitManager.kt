/*
 * Builds the Retrofit instance and the shared Gson used to read response envelopes. retrofit stays
 * null until init runs. The nested deserializers make empty or wrong-typed int and list values
 * yield 0 or an empty list instead of failing.
 */
package com.dalvorio.sdjandroid.module.earth.widget

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.readystatesoftware.chuck.ChuckInterceptor
import com.gallavik.btmandroid.core.net.RequestCreator
import com.gallavik.btmandroid.core.net.interceptors.HeaderInterceptor
import com.gallavik.btmandroid.core.net.interceptors.MockInterceptor
import com.gallavik.btmandroid.core.signing.SignInterceptor
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.reflect.Type
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {


    var retrofit: Retrofit? = null
        private set

    /**
     * GsonConverterFactory below creates its own default Gson, so these adapters apply only where
     * this instance is used, such as ResponseInterceptor; Integer.TYPE covers primitive int, not
     * boxed Integer.
     */
    val gson: Gson = GsonBuilder().registerTypeAdapter(Integer.TYPE,IntDeserializer()).registerTypeHierarchyAdapter(MutableList::class.java, ListDeserializer())
            .create()

    fun init(context: Context) {
        retrofit = createRetrofit(context)
    }

    fun createRetrofit(context: Context): Retrofit {
        // Disk cache in the app cache directory, capped at 200 * 1024 * 1024 = 209,715,200 bytes.
        val cache = Cache(File(context.cacheDir,"okHttp"), (200 * 1024 * 1024).toLong())
        var client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addNetworkInterceptor(ChuckInterceptor(context))
            .addInterceptor(MockInterceptor())
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(SignInterceptor())
            .sslSocketFactory(RequestCreator.getSSLSocketFactory())
            .addInterceptor(ResponseInterceptor(context))
            .cache(cache)
        return Retrofit.Builder()
            .client(client.build())
            .baseUrl(ApiConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()


    }



    class IntDeserializer:JsonDeserializer<Int> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context:JsonDeserializationContext?): Int {
            // An empty string maps to 0, and a non-numeric one such as "abc" falls into the
            // NumberFormatException catch and also gives 0.
            if (json?.asString.equals("")){
                return 0
            }

            var value = 0
            try {
                value = json!!.asInt
            } catch (e:NumberFormatException) {
            }
            return value
        }
    }

    class ListDeserializer : JsonDeserializer<MutableList<*>> {
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): MutableList<*> {
            // A non-array value, such as {} where a list is expected, becomes an immutable empty
            // list, so adding to it throws; arrays go through a fresh default Gson, so
            // IntDeserializer does not reach their elements.
            return if (json.isJsonArray) {
                Gson().fromJson(json, typeOfT)
            } else {
                Collections.emptyList<Any>()
            }
        }

    }
}
