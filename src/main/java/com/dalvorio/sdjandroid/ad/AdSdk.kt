/*
 * Routes every ad request by AdOptions.type to one of two loaders, and shows a rewarded video only
 * when the Alipay bind status allows it. The status is kept in ResidentMemoryVM. init fetches it
 * early, and showWithBindCheck either reads the cached value or fetches it and continues in the
 * fetch's callback. All other types skip the check.
 */
package com.dalvorio.sdjandroid.ad

import android.content.Context
import android.support.annotation.IntDef
import android.support.v7.app.AppCompatActivity
import com.dalvorio.sdjandroid.ad.request.AdOptions
import com.dalvorio.sdjandroid.module.common.data.AliBindStatus
import com.dalvorio.sdjandroid.module.common.vm.ResidentMemoryVM
import com.dalvorio.sdjandroid.wxapi.AlipayAuthHelper
import com.dalvorio.sdjandroid.ad.loader.AdLoader as TencentAdLoader
import com.dalvorio.sdjandroid.ad.provider.AdLoader as TTAdLoader

/**
 * Entry to the ad platforms: picks the loader by AdOptions.type. Splash listeners report back
 * through callbacks, rewarded videos through AdOptions.callback.
 */
object AdSdk {

    const val TYPE_TENCENT_NATIVE = 2
    const val TYPE_TENCENT_SPLASH = 3
    const val TYPE_REWARD_VIDEO = 4
    const val TYPE_TT_BANNER = 5
    const val TYPE_TT_SPLASH = 6

    /**
     * SOURCE retention keeps the annotation for compile-time checks only; it adds nothing at run
     * time.
     */
    @IntDef(TYPE_TENCENT_NATIVE, TYPE_TENCENT_SPLASH, TYPE_REWARD_VIDEO, TYPE_TT_BANNER, TYPE_TT_SPLASH)
    @Retention(AnnotationRetention.SOURCE)
    annotation class AdType

    /**
     * Keyed by caller, e.g. "SPLASH_CALL_BACK_KEY"; each gets the event name and its value.
     */
    val callbacks = HashMap<String, (String, Any?) -> Unit>()

    /**
     * Fetches the Alipay bind status early, so the first rewarded video need not wait for it.
     */
    fun init(context: Context) {
        ResidentMemoryVM.fetchAliBindStatus(context as? AppCompatActivity)
    }

    fun show(options: AdOptions) {
        showWithBindCheck(options)
    }

    /**
     * A rewarded video needs the Alipay account bound when the server says so; otherwise the
     * Alipay authorisation starts instead of the ad.
     */
    fun showWithBindCheck(options: AdOptions) {
        if (options.type != TYPE_REWARD_VIDEO) {
            showWithoutBindCheck(options)
            return
        }
        // A null value means no fetch has completed yet, so the check waits for one rather than
        // treating the account as unbound.
        val status = ResidentMemoryVM.aliBindStatus.value
        if (status != null) {
            showIfBound(options, status)
        } else {
            ResidentMemoryVM.fetchAliBindStatus(options.activity as? AppCompatActivity) { showIfBound(options, it) }
        }
    }

    private fun showIfBound(options: AdOptions, status: AliBindStatus) {
        val activity = options.activity
        // Example: ad_alipay_bind_must true with is_bound 0 starts the authorisation and drops
        // this ad request, so the caller must ask again after binding. Without an
        // AppCompatActivity the ad is shown even when unbound.
        if (status.ad_alipay_bind_must && status.is_bound == 0 && activity is AppCompatActivity) {
            AlipayAuthHelper.checkAliBind(activity, true)
        } else {
            showWithoutBindCheck(options)
        }
    }

    fun showWithoutBindCheck(options: AdOptions) {
        // A type outside the five constants matches no branch, and nothing is loaded.
        when (options.type) {
            TYPE_TENCENT_NATIVE -> TencentAdLoader.loadNativeAd(options)
            TYPE_TENCENT_SPLASH -> TencentAdLoader.loadSplashAd(options)
            TYPE_REWARD_VIDEO -> TTAdLoader.loadRewardVideo(options)
            TYPE_TT_BANNER -> TTAdLoader.loadBanner(options)
            TYPE_TT_SPLASH -> TTAdLoader.loadSplash(options)
        }
    }
}
