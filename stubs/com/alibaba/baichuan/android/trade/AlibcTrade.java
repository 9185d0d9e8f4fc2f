// Stand-in for the Alibaba Baichuan (Taobao trade) SDK, not its code: no Taobao client or trade
// page exists here, so opening a page hands its address to the WebView the caller passes in, or,
// without one, to the callback's onFailure (no trade took place).
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    /** Reported with the page's address when no WebView was given to open it in. */
    public static final int NOT_OPENED_IN_WEBVIEW = -1;

    public static void show(Activity activity, AlibcBasePage page, AlibcShowParams showParams,
                            AlibcTaokeParams taokeParams, Map<String, String> exParams, AlibcTradeCallback callback) {
        open(null, null, null, page.getUrl(), callback);
    }

    public static void show(Activity activity, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient,
                            AlibcBasePage page, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                            Map<String, String> exParams, AlibcTradeCallback callback) {
        open(webView, webViewClient, webChromeClient, page.getUrl(), callback);
    }

    public static void openByUrl(Activity activity, String identity, String url, WebView webView,
                                 WebViewClient webViewClient, WebChromeClient webChromeClient, AlibcShowParams showParams,
                                 AlibcTaokeParams taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
        open(webView, webViewClient, webChromeClient, url, callback);
    }

    public static void openByBizCode(Activity activity, AlibcBasePage page, WebView webView,
                                     WebViewClient webViewClient, WebChromeClient webChromeClient, String bizCode,
                                     AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                     Map<String, String> trackParams, AlibcTradeCallback callback) {
        open(webView, webViewClient, webChromeClient, page.getUrl(), callback);
    }

    private static void open(WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient,
                             String url, AlibcTradeCallback callback) {
        if (webView == null) {
            callback.onFailure(NOT_OPENED_IN_WEBVIEW, url);
            return;
        }
        if (webViewClient != null) webView.setWebViewClient(webViewClient);
        if (webChromeClient != null) webView.setWebChromeClient(webChromeClient);
        webView.loadUrl(url);
    }
}
