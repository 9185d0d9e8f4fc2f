/*
 * Builds the Retrofit instance held in `retrofit` on top of an OkHttp client with a disk cache,
 * 30-second timeouts, mock, header and signing interceptors, and a response interceptor. The
 * response interceptor reads each HTTP 200 body and parses it as BaseData with the shared `gson`.
 * That `gson` has adapters that turn blank or non-numeric ints into 0 and non-array lists into
 * empty lists. The interceptor then reacts to the business code with a global error callback, a
 * main-thread message or a toast, and passes the body text on. init must run before `retrofit` is
 * read, since it stays null until then.
 */
package com.dalvorio.sdjandroid.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.readystatesoftware.chuck.ChuckInterceptor
import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.util.ToastUtils2
import com.dalvorio.sdjandroid.module.card.helper.CardMessageHelper
import com.gallavik.btmandroid.core.app.BlockChain
import com.gallavik.btmandroid.core.app.ConfigKeys
import com.gallavik.btmandroid.core.net.RequestCreator
import com.gallavik.btmandroid.core.net.interceptors.HeaderInterceptor
import com.gallavik.btmandroid.core.net.interceptors.MockInterceptor
import com.gallavik.btmandroid.core.signing.SignInterceptor
import com.gallavik.btmandroid.core.util.callback.CallbackManager
import com.gallavik.btmandroid.core.util.callback.CallbackType
import com.gallavik.btmandroid.core.util.callback.IGlobalCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 构建Retrofit
 */
object NetworkClient {
    /**
     * Used by ResponseInterceptor for BaseData parsing. Retrofit's converter below is created with
     * GsonConverterFactory.create(), which uses its own default Gson, so these two adapters do not
     * shape Retrofit's converted results.
     */
    val gson = GsonBuilder()
        .registerTypeAdapter(Int::class.java, IntDeserializer())
        .registerTypeHierarchyAdapter(MutableList::class.java, ListDeserializer())
        .create()
    /**
     * Null until init runs, and the private setter means only code in this object replaces it.
     */
    var retrofit: Retrofit? = null
        private set

    fun init(context: Context) {
        retrofit = createRetrofit(context)
    }

    fun createRetrofit(context: Context): Retrofit {
        val cacheDirectory = File(context.cacheDir, "okHttp")
        // 200 * 1024 * 1024 = 209,715,200 bytes, computed as an Int and then widened to Long; it
        // fits below Int.MAX_VALUE.
        val cache = Cache(cacheDirectory, (200 * 1024 * 1024).toLong())
        // Application interceptors run in the order added on the way out and in reverse on the way
        // back, so ResponseInterceptor sees the reply before the Sign, Header and Mock
        // interceptors do. Chuck is added as a network interceptor and sees the wire-level
        // exchange.
        val client = OkHttpClient.Builder()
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
            .build()

        // The host must be configured in BlockChain before this runs, because a missing value
        // throws here through !!.
        val host = BlockChain.getConfiguration<String>(ConfigKeys.API_HOST)!!
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(host)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
        return retrofit
    }

    /**
     * Arrays are parsed by a new plain Gson for the requested list type, so elements inside the
     * list do not go through IntDeserializer. Any other element, such as an object or a string,
     * yields an empty list instead of a parse error.
     */
    class ListDeserializer : JsonDeserializer<MutableList<*>> {
        @Throws(JsonParseException::class)
        override fun deserialize(
            json: JsonElement,
            type: Type?,
            context: JsonDeserializationContext?
        ): MutableList<*> {
            return if (json.isJsonArray) {
                Gson().fromJson(json, type)
            } else {
                Collections.EMPTY_LIST
            }
        }
    }

    class IntDeserializer : JsonDeserializer<Int> {
        @Throws(JsonParseException::class)
        override fun deserialize(
            json: JsonElement?,
            type: Type?,
            context: JsonDeserializationContext?
        ): Int {
            // An empty string becomes 0, so {"n": ""} gives n = 0.
            if (json?.asString == "") {
                return 0
            }
            var parsed = 0
            // A non-numeric string such as "abc" makes asInt throw NumberFormatException and
            // leaves parsed at 0, while "12" gives 12.
            try {
                parsed = json!!.asInt
            } catch (e: NumberFormatException) {
                //非数字时保持为0
            }

            return parsed
        }
    }

    class ResponseInterceptor(private val context: Context) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder().build()
            val originResponse = chain.proceed(request)

            //统一拦截和解析
            var json = ""
            // Only HTTP 200 with a body is inspected. For any other status json stays empty, so
            // the response returned at the end carries an empty body.
            if (originResponse.code() == 200 && originResponse.body() != null) {
                try {
                    // string() consumes the body stream, which is why every exit path rebuilds the
                    // response from json.
                    json = originResponse.body()!!.string()
                    val baseData = gson.fromJson(json, BaseData::class.java)
                    // Code 0 passes through with only the body rebuilt.
                    if (baseData.code != 0) {
                        if (baseData.code == 203) {
                            // Runs the registered ERROR_RESULT callback, if there is one, with
                            // null on the OkHttp calling thread rather than the main thread.
                            CallbackManager.getInstance().getCallback(CallbackType.ERROR_RESULT)
                                ?.executeCallback(null)
                        } else if (baseData.code == 208) {
                            // The message is posted to the main looper because the interceptor
                            // runs off the UI thread. The response's HTTP code is then rewritten
                            // to 208.
                            val h = Handler(Looper.getMainLooper())
                            h.post(ShowErrorRunnable(baseData))
                            // This early return rebuilds the body from the text read above.
                            return originResponse.newBuilder()
                                .code(208)
                                .body(ResponseBody.create(MediaType.parse("utf-8"), json))
                                .build()
                        } else if (baseData.msg.isNotEmpty()) {
                            // subscribeOn(mainThread) makes just(1) emit on the main thread, so
                            // the toast is shown there; the emitted 1 itself is ignored.
                            Observable.just(1)
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe(ShowMessageConsumer(baseData))
                        }
                    }

                } catch (e: JsonSyntaxException) {
                    // Unparseable text is only logged, and json still holds it, so it is passed on
                    // unchanged below.
                    e.printStackTrace()
                }

            }

            return originResponse.newBuilder()
                .body(
                    ResponseBody.create(
                        MediaType.parse("utf-8"),
                        json
                    )
                )
                .build()
        }

        /**
         * Declared inner so it can reach the interceptor's context for the toast.
         */
        internal inner class ShowMessageConsumer(private val data: BaseData<*>) : Consumer<Any> {
            @Throws(Exception::class)
            override fun accept(integer: Any) {
                ToastUtils2.showToast(context, data.msg)
            }
        }

        /**
         * Nested rather than inner, since it needs only the message.
         */
        internal class ShowErrorRunnable(private val data: BaseData<*>) : Runnable {
            override fun run() {
                CardMessageHelper.showMessage(data.msg)
            }
        }
    }
}
