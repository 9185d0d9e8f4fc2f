/*
 * Turns an AdOptions request into SDK ad objects. Splash ads are bound to the request's activity
 * and container with a SplashAdListener. Native express ads load through a NativeAdListener that
 * keeps the same options.
 */
package com.dalvorio.sdjandroid.ad.loader

import com.blankj.utilcode.util.LogUtils
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.splash.SplashAD

import com.dalvorio.sdjandroid.ad.request.AdOptions

object AdLoader {

    /**
     * 加载开屏ad
     */
    fun loadSplashAd(options: AdOptions) {
        val splashAD = SplashAD(
            options.activity,
            options.container,
            "YOUR_APP_ID",
            options.adId,
            SplashAdListener()
        )
    }

    /**
     * 加载信息流广告
     */
    fun loadNativeAd(options: AdOptions) {
        LogUtils.e("adId==${options.adId}")
        // The listener gets the options so it can place the loaded view into options.container.
        val nativeExpressAD = NativeExpressAD(
            options.activity,
            ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
            "YOUR_APP_ID",
            options.adId,
            NativeAdListener(options)
        )
        // Asks for one ad; onADLoaded only uses the first view.
        nativeExpressAD.loadAD(1)
    }

    /**
     * 预加载广告
     */
    fun preload(options: AdOptions) {

    }
}
