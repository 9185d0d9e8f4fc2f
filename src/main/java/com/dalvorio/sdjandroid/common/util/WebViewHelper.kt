package com.dalvorio.sdjandroid.common.util

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * Sets up the app's WebViews; pages reach the native bridge as window.obj.
 */
object WebViewHelper {

    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun setupWebView(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            // Lets https pages load some http content.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    /**
     * Sets the view up, gives pages the bridge as window.obj and puts the view into the container,
     * filling it.
     */
    @SuppressLint("JavascriptInterface")
    @JvmStatic
    fun <T : WebView> attachWebView(container: ViewGroup, bridge: Any, webView: T): T {
        setupWebView(webView)
        // Pages see the bridge as window.obj; only bridge methods marked @JavascriptInterface are
        // callable.
        webView.addJavascriptInterface(bridge, "obj")
        container.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return webView
    }

    /**
     * Takes the view out of its parent and frees it; null does nothing.
     */
    @JvmStatic
    fun releaseWebView(webView: WebView?) {
        webView ?: return
        (webView.parent as? ViewGroup)?.removeView(webView)
        // The view is removed from its parent first, then loading stops, then it is destroyed. It
        // must not be used after destroy.
        webView.stopLoading()
        webView.removeAllViews()
        webView.destroy()
    }
}
