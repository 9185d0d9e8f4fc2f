/*
 * Holds one ad request: type, host activity, placement and user ids, plus optional container,
 * display time, skip view and show callback.
 */
package com.dalvorio.sdjandroid.ad.request

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.dalvorio.sdjandroid.ad.AdSdk

data class AdOptions(
    @AdSdk.AdType
    val type: Int,
    val activity: Activity,
    val adId: String,
    val userId: String,
    val container: ViewGroup? = null,//广告容器
    val showTime: Int = 5000,
    val skipView: View? = null,
    val callback: ((isShow: Boolean) -> Unit)? = null,
)
