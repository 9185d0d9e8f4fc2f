/*
 * Requests splash, rewarded-video and banner ads from the TTAdSdk ad manager and sends each ad's
 * events back to the app. Each load method builds an AdSlot from the AdOptions it is given,
 * creates a new TTAdNative for the options' activity and passes it a listener that keeps those
 * same options. Splash events go out through the shared AdSdk.callbacks map under one key.
 * Rewarded-video results go to options.callback as a Boolean, and banners are placed into
 * options.container. Nothing is kept between loads; each listener instance holds the state for its
 * own ad.
 */
package com.dalvorio.sdjandroid.ad.provider

import android.support.annotation.MainThread
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTBannerAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.dalvorio.sdjandroid.ad.AdSdk
import com.dalvorio.sdjandroid.ad.request.AdOptions

object AdLoader {

    /**
     * Starts the splash load; everything after it happens in SplashListener on the SDK's
     * callbacks.
     */
    fun loadSplash(options: AdOptions) {

        val codeId = options.adId

        // Despite its name, imgSize holds the whole AdSlot: the ad code id, deep-link support and
        // an accepted image size of 1080 by 1920.
        val imgSize = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)
            .build()

        val ttAdNative = TTAdSdk.getAdManager().createAdNative(options.activity)

        // options.showTime is passed to the SDK as the time argument of the splash load.
        ttAdNative.loadSplashAd(imgSize, SplashListener(options), options.showTime)

    }

    fun loadRewardVideo(options: AdOptions) {
        TTAdSdk.getAdManager().createAdNative(options.activity).apply {
            val codeId = options.adId
            // Logged at error level, so the SDK version, user id and code id appear with every
            // rewarded-video load.
            LogUtils.e("ttSdk==" + TTAdSdk.getAdManager().sdkVersion + "====> userId = " + options.userId + "}====codeId: " + codeId)
            // The user id goes in twice, once as the SDK user id and once inside the media-extra
            // JSON string, which also embeds the code id.
            val adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setUserID(options.userId)
                .setOrientation(1)
                .setMediaExtra("{\"platform\":\"android\",\"appVersion\":\"4.2.8\",\"id\":\"${options.userId}\",\"code_id\":\"${codeId}\"}")
                .build()
            this?.loadRewardVideoAd(adSlot, RewardVideoListener(options))
        }
    }

    fun loadBanner(options: AdOptions) {
        TTAdSdk.getAdManager().createAdNative(options.activity).apply {
            val codeId = options.adId
            // Banners ask for a single ad at 640 by 400, and their media extra carries no user or
            // code id.
            val adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 400)
                .setAdCount(1)
                .setMediaExtra("{\"platform\":\"android\",\"appVersion\":\"4.2.8\"}")
                .build()

            loadBannerAd(adSlot, BannerListener(options))
        }
    }

    /**
     * Sends splash load and interaction events to the function registered in AdSdk.callbacks under
     * SPLASH_CALL_BACK_KEY; if no function is registered, the event is only logged.
     */
    class SplashListener(private val options: AdOptions) : TTAdNative.SplashAdListener {

        @MainThread
        override fun onError(code: Int, message: String) {
            LogUtils.e("TTAd onError code=$code,message=$message")

            // Error and timeout are both reported as METHOD_ON_ERROR with a null argument, so the
            // receiver cannot tell them apart.
            val m1 = AdSdk.callbacks["SPLASH_CALL_BACK_KEY"]
            if (m1 != null) {
                m1("METHOD_ON_ERROR", null)
            }
        }

        @MainThread
        override fun onTimeout() {
            LogUtils.e("TTAd onTimeout")
            val m1 = AdSdk.callbacks["SPLASH_CALL_BACK_KEY"]
            if (m1 != null) {
                m1("METHOD_ON_ERROR", null)
            }
        }

        @MainThread
        override fun onSplashAdLoad(ad: TTSplashAd?) {
            // A null ad is ignored, leaving the container unchanged and sending no callback.
            ad ?: return

            val splashView = ad.splashView
            // Clearing first keeps a single splash view in the container. With a null container
            // the view is never attached, but the interaction listener is still set.
            options.container?.removeAllViews()
            options.container?.addView(splashView)

            //设置TTSplashAd的交互监听
            ad.setSplashInteractionListener(SplashInteractionListener())
        }

        /**
         * Skip and the natural end of the splash both map to METHOD_ON_DISMISS, clicks map to
         * METHOD_ON_CLICKED, and a show is only logged.
         */
        class SplashInteractionListener : TTSplashAd.AdInteractionListener {

            override fun onAdClicked(view: View, type: Int) {
                LogUtils.e("TTAd onAdClicked")
                val m1 = AdSdk.callbacks["SPLASH_CALL_BACK_KEY"]
                if (m1 != null) {
                    m1("METHOD_ON_CLICKED", null)
                }
            }

            override fun onAdShow(view: View, type: Int) {
                LogUtils.e("TTAd onAdShow")
            }

            override fun onAdSkip() {
                LogUtils.e("TTAd onAdSkip")
                val m1 = AdSdk.callbacks["SPLASH_CALL_BACK_KEY"]
                if (m1 != null) {
                    m1("METHOD_ON_DISMISS", null)
                }
            }

            override fun onAdTimeOver() {
                LogUtils.e("TTAd onAdTimeOver")
                val m1 = AdSdk.callbacks["SPLASH_CALL_BACK_KEY"]
                if (m1 != null) {
                    m1("METHOD_ON_DISMISS", null)
                }
            }
        }

    }

    /**
     * The load result is reported through options.callback: false on any error, otherwise the
     * verify outcome once the ad is closed, false when it closes without one.
     */
    class RewardVideoListener(private val options: AdOptions) : TTAdNative.RewardVideoAdListener {

        override fun onError(code: Int, message: String) {
            LogUtils.d("AD_TAG", "rewardVideoAd [$code]$message")
            // A load error reports false at once, and no interaction listener is ever set, so
            // nothing more follows for this load.
            options.callback?.invoke(false)
        }

        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
            LogUtils.d("rewardVideoAd loaded")
            // The interaction and download listeners are attached before showRewardVideoAd, so
            // they receive events from the start of playback.
            ad.setShowDownLoadBar(true)
            ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {

                // These flags belong to one shown ad, because a new anonymous listener is created
                // in each onRewardVideoAdLoad.
                @Volatile private var closeReceived: Boolean = false
                @Volatile private var verifyReceived: Boolean = false
                @Volatile private var errorReported: Boolean = false
                // Holds the verdict of the verify event; notifyIfComplete reads it only when
                // verifyReceived is also true.
                private var rewardVerified: Boolean = false

                // Report the result only once both the close and the verify events have arrived
                private fun notifyIfComplete() {
                    // The callback fires only when both flags are set. The SDK sends verify before
                    // close, so a close with no verify before it has reported false in onAdClose.
                    if (closeReceived && verifyReceived) {
                        options.callback?.invoke(rewardVerified)
                    }
                }

                override fun onAdShow() {
                    LogUtils.d("AD_TAG", "rewardVideoAd show")
                }

                override fun onAdVideoBarClick() {
                    LogUtils.d("AD_TAG", "rewardVideoAd bar click")
                }

                override fun onAdClose() {
                    LogUtils.d("rewardVideoAd close")
                    closeReceived = true
                    // A skipped or early-closed video gets no verify, so the close reports false,
                    // unless a playback error already has.
                    if (!verifyReceived && !errorReported) options.callback?.invoke(false)
                    notifyIfComplete()
                }

                override fun onVideoComplete() {
                    LogUtils.d("AD_TAG", "rewardVideoAd complete")
                }

                override fun onVideoError() {
                    LogUtils.d("AD_TAG", "rewardVideoAd error")
                    errorReported = true
                    // Reports false immediately and sets errorReported, so a later close without a
                    // verify does not send a second false.
                    options.callback?.invoke(false)
                }

                override fun onRewardVerify(
                    rewardVerify: Boolean,
                    rewardAmount: Int,
                    rewardName: String
                ) {
                    LogUtils.d("AD_TAG", "rewardVideoAd verify:" + rewardVerify + ", amount:" + rewardAmount + ", name:" + rewardName)
                    // Example: verify(true) sets both fields but closeReceived is still false, so
                    // nothing is sent yet; the following close finds verifyReceived true, skips
                    // its own false and calls back with true.
                    verifyReceived = true
                    // The verdict is stored here and then passed on by the completion check, so a
                    // failed verification reports false once the ad closes.
                    rewardVerified = rewardVerify
                    notifyIfComplete()
                }

                // A skip only logs; the false result for a skipped video comes from onAdClose.
                override fun onSkippedVideo() {
                    LogUtils.d("AD_TAG", "rewardVideoAd onSkippedVideo")
                }
            })
            ad.setDownloadListener(RewardDownloadListener())
            ad.showRewardVideoAd(options.activity)
        }

        override fun onRewardVideoCached() {
            LogUtils.d("AD_TAG", "rewardVideoAd video cached")
        }

        /**
         * Download states for the rewarded ad are only logged. hasShow limits the active-download
         * message to once per run, and onIdle resets it so a restarted download logs again.
         */
        class RewardDownloadListener : TTAppDownloadListener {

            private var hasShow: Boolean = false

            override fun onIdle() {
                hasShow = false
            }

            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                if (!hasShow) {
                    hasShow = true
                    LogUtils.d("AD_TAG", "下载中，点击下载区域暂停")
                }
            }

            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                LogUtils.d("AD_TAG", "下载暂停，点击下载区域继续")
            }

            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                LogUtils.d("AD_TAG", "下载失败，点击下载区域重新下载")
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                LogUtils.d("AD_TAG", "下载完成，点击下载区域重新下载")
            }

            override fun onInstalled(fileName: String, appName: String) {
                LogUtils.d("AD_TAG", "安装完成，点击下载区域打开")
            }

        }
    }

    /**
     * Banner load errors are only logged; options.callback is not used for banners.
     */
    class BannerListener(private val options: AdOptions) : TTAdNative.BannerAdListener {
        override fun onError(code: Int, message: String) {
            LogUtils.d("AD_TAG", "[$code]$message")
        }

        override fun onBannerAdLoad(ad: TTBannerAd?) {
            ad ?: return
            // A loaded ad that has no view is dropped before the container is touched, so any
            // earlier banner stays in place.
            val bannerView = ad.bannerView ?: return
            // 30 * 1000 gives 30000 as the slide interval between banner ads.
            ad.setSlideIntervalTime(30 * 1000)
            options.container?.removeAllViews()
            options.container?.addView(bannerView)
            ad.setBannerInteractionListener(BannerInteractionListener())
            ad.setDownloadListener(BannerDownloadListener())
            // Picking any dislike option empties the whole container, which removes the banner;
            // cancelling only logs.
            ad.setShowDislikeIcon(object : TTAdDislike.DislikeInteractionCallback {
                override fun onSelected(position: Int, value: String) {
                    options.container?.removeAllViews()
                }

                override fun onCancel() {
                    LogUtils.d("AD_TAG", "点击取消")
                }

            })
        }

        /**
         * Both callbacks are empty, so banner clicks and shows raise no app event.
         */
        class BannerInteractionListener : TTBannerAd.AdInteractionListener {

            override fun onAdClicked(view: View, type: Int) {

            }

            override fun onAdShow(view: View, type: Int) {

            }

        }

        /**
         * Banner download progress is received but not acted on; hasShow is only set on the first
         * active-download callback.
         */
        class BannerDownloadListener : TTAppDownloadListener {

            private var hasShow: Boolean = false

            override fun onIdle() {
            }

            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                if (!hasShow) {
                    hasShow = true
                }
            }

            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

            }

            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {

            }

            override fun onInstalled(fileName: String, appName: String) {

            }
        }
    }
}
