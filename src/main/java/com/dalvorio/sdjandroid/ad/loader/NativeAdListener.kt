/*
 * Handles native express ad events for one AdOptions request and puts the first loaded view into
 * that request's container. Most events are only logged. A failed render or a closed ad destroys
 * its view. After onADLoaded adds the view, it calls render(), because the view is not shown
 * before that.
 */
package com.dalvorio.sdjandroid.ad.loader

import com.blankj.utilcode.util.LogUtils
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError

import com.dalvorio.sdjandroid.ad.request.AdOptions

/**
 * 信息流广告监听器
 */
class NativeAdListener(
    private val options: AdOptions
) : NativeExpressAD.NativeExpressADListener {

    override fun onNoAD(error: AdError) {
        LogUtils.e("AD_TAG", "onNoAD")
    }

    override fun onADLoaded(list: List<NativeExpressADView>?) {
        LogUtils.e("onADLoaded")
        // A null or empty list counts as no ad and leaves the container unchanged.
        if (list == null || list.isEmpty()) {
            LogUtils.e("AD_TAG", "没返回广告")
            return
        }
        // Clearing first keeps one ad view in the container across repeated loads; with a null
        // container the view is never attached, but render() still runs.
        options.container?.removeAllViews()
        val nativeExpressADView = list[0]
        options.container?.addView(nativeExpressADView)
        nativeExpressADView.render() // 调用render方法后sdk才会开始展示广告
    }

    override fun onRenderFail(nativeExpressADView: NativeExpressADView) {
        LogUtils.e("AD_TAG", "onRenderFail")
        // The view is destroyed here but not removed from the container.
        nativeExpressADView.destroy()
    }

    override fun onRenderSuccess(nativeExpressADView: NativeExpressADView) {
        LogUtils.e("AD_TAG", "onRenderSuccess")
    }

    override fun onADExposure(nativeExpressADView: NativeExpressADView) {
        LogUtils.e("AD_TAG", "onADExposure")
    }

    override fun onADClicked(nativeExpressADView: NativeExpressADView) {
        LogUtils.e("AD_TAG", "onADClicked")
    }

    override fun onADClosed(nativeExpressADView: NativeExpressADView) {
        LogUtils.e("AD_TAG", "onADClosed")
        nativeExpressADView.destroy()
    }

    override fun onADLeftApplication(nativeExpressADView: NativeExpressADView) {
        LogUtils.e("AD_TAG", "onADLeftApplication")
    }

    override fun onADOpenOverlay(nativeExpressADView: NativeExpressADView) {
        LogUtils.e("AD_TAG", "onADOpenOverlay")
    }

    override fun onADCloseOverlay(nativeExpressADView: NativeExpressADView) {
        LogUtils.e("AD_TAG", "onADCloseOverlay")
    }
}
