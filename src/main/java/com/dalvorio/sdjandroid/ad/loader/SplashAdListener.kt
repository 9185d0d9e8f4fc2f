/*
 * Forwards splash ad events to the callback stored in AdSdk.callbacks under the splash key, as a
 * method name plus an optional argument. Click, tick, dismiss and no-ad are forwarded, present and
 * exposure only logged. With no callback registered, events are just logged.
 */
package com.dalvorio.sdjandroid.ad.loader

import com.blankj.utilcode.util.LogUtils
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

import com.dalvorio.sdjandroid.ad.AdSdk

/**
 * 开屏广告监听器
 */
class SplashAdListener : SplashADListener {

    override fun onADPresent() {
        LogUtils.e("TencentAd onADPresent")
    }

    override fun onADClicked() {
        LogUtils.e("TencentAd onADClicked")
        (AdSdk.callbacks["SPLASH_CALL_BACK_KEY"])?.let {
            it("METHOD_ON_CLICKED",null)
        }
    }

    override fun onADTick(l: Long) {
        LogUtils.e("TencentAd onADTick")
        (AdSdk.callbacks["SPLASH_CALL_BACK_KEY"])?.let {
            // Only the tick event passes a value, l, unchanged; the others pass null.
            it("METHOD_ON_TICK",l)
        }
    }

    override fun onADExposure() {
        LogUtils.e("TencentAd onADExposure")
    }

    override fun onADDismissed() {
        LogUtils.e("TencentAd onADDismissed")
        (AdSdk.callbacks["SPLASH_CALL_BACK_KEY"])?.let {
            it("METHOD_ON_DISMISS",null)
        }
    }

    override fun onNoAD(error: AdError?) {
        // A null error logs null code and message, and the callback still gets null.
        LogUtils.e("TencentAd onNoAD  code=${error?.errorCode},message=${error?.errorMsg}")
        (AdSdk.callbacks["SPLASH_CALL_BACK_KEY"])?.let {
            it("METHOD_ON_NO_AD",null)
        }
    }
}
