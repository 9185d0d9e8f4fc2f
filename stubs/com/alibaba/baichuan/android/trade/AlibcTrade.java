// Stand-in for the Alibaba Baichuan (Taobao trade) SDK, not its code: no Taobao client exists here,
// so opening a page loads its address in the WebView the caller passes in, or, without one, in the
// app's own web page (its /app/TaobaoActivity route), as the SDK falls back to H5. No trade takes place.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    public static void show(Activity activity, AlibcBasePage page, AlibcShowParams showParams,
                            AlibcTaokeParams taokeParams, Map<String, String> exParams, AlibcTradeCallback callback) {
        open(activity, null, null, null, page.getUrl(), callback);
    }

    public static void show(Activity activity, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient,
                            AlibcBasePage page, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                            Map<String, String> exParams, AlibcTradeCallback callback) {
        open(activity, webView, webViewClient, webChromeClient, page.getUrl(), callback);
    }

    public static void openByUrl(Activity activity, String identity, String url, WebView webView,
                                 WebViewClient webViewClient, WebChromeClient webChromeClient, AlibcShowParams showParams,
                                 AlibcTaokeParams taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
        // an item id alone stands for that item's page
        if (url != null && url.matches("\\d+")) url = new com.alibaba.baichuan.android.trade.page.AlibcDetailPage(url).getUrl();
        open(activity, webView, webViewClient, webChromeClient, url, callback);
    }

    public static void openByBizCode(Activity activity, AlibcBasePage page, WebView webView,
                                     WebViewClient webViewClient, WebChromeClient webChromeClient, String bizCode,
                                     AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                     Map<String, String> trackParams, AlibcTradeCallback callback) {
        open(activity, webView, webViewClient, webChromeClient, page.getUrl(), callback);
    }

    /**
     * The callback is never called here, whereas the SDK reports success or failure through it.
     */
    private static void open(Activity activity, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient,
                             String url, AlibcTradeCallback callback) {
        if (webView == null) {
            ARouter.getInstance().build("/app/TaobaoActivity").withString("KEY_WEBVIEW_URL", url).navigation(activity);
            return;
        }
        if (webViewClient != null) webView.setWebViewClient(webViewClient);
        if (webChromeClient != null) webView.setWebChromeClient(webChromeClient);
        webView.loadUrl(url);
    }
}
