/*
 * An OkHttp interceptor that reads each HTTP 200 body as a BaseData envelope and reacts to a
 * nonzero code before passing the response on. Code 203 runs the ERROR_RESULT callback, code 208
 * shows a card message on the main thread and returns early with status 208, and any other nonzero
 * code with a message shows a toast. Reading the body consumes it, so both return paths rebuild
 * the body from the saved text.
 */
package com.dalvorio.sdjandroid.module.earth.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonSyntaxException
import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.util.ToastUtils2
import com.dalvorio.sdjandroid.module.card.helper.CardMessageHelper
import com.gallavik.btmandroid.core.util.callback.CallbackManager
import com.gallavik.btmandroid.core.util.callback.CallbackType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody

class ResponseInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()
                .build()
        var response = chain.proceed(newRequest)
        var content = ""
        try {
            val responseCode = response.code()
            if (responseCode == 200) {
                response.body()?.run {
                    // string() consumes the body stream, which is why the response is rebuilt from
                    // content afterwards.
                    content = string()
                    val data = RetrofitManager.gson.fromJson(content, BaseData::class.java)
                    if (data.code != 0) {
                        when (data.code) {
                            // 2_03 is the integer 203; the underscore is only a digit separator.
                            2_03 -> {
                                val callback = CallbackManager.getInstance().getCallback(CallbackType.ERROR_RESULT)

                                if (callback != null) {
                                    callback.executeCallback(null)
                                }
                            }
                            2_08 -> {
                                Handler(Looper.getMainLooper()).post {
                                    CardMessageHelper.showMessage(data.msg)
                                }
                                // This returns early with the HTTP status rewritten to 208 and
                                // the body rebuilt from content.
                                return response.newBuilder().code(208).body(ResponseBody.create(MediaType.parse("utf-8"), content)).build()
                            }
                            else -> {
                                if (data.msg.isNotEmpty()) {
                                    // Subscribing on the main-thread scheduler shows the toast
                                    // from the main thread whatever thread runs the request.
                                    Observable.just(1)
                                            .subscribeOn(AndroidSchedulers.mainThread())
                                            .subscribe { ToastUtils2.showToast(context, data.msg) }

                                }
                            }
                        }
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            // Malformed JSON is only logged; the body text already read is still passed on below.
            e.printStackTrace()
        }

        // When the status is not 200 or there is no body, content stays empty, so the rebuilt body
        // is empty.
        response = response.newBuilder().body(ResponseBody.create(MediaType.parse("utf-8"), content)).build()
        return response
    }
}
