/*
 * Wraps the Alibc trade SDK so callers can open item, shop, cart, order and arbitrary URL pages
 * from one object. Configuration comes first, through the constructors and setters (context, show
 * params, optional callback, WebView and its clients, extra params). A go* method then builds an
 * Alibc page and passes it either to show, which lets the SDK display it, or to showCustomer,
 * which renders it inside the caller's WebView together with the taoke params field. The exParams
 * map is shared state: goGood and goShop write an isv_code entry and goUrl overwrites it with an
 * empty value, so what is sent depends on the last such call.
 */
package com.dalvorio.sdjandroid.alibaichuan;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcAddCartPage;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

import java.util.HashMap;
import java.util.Map;

public class OpenAliPage {
    String adzoneid;
    String pid;
    String subPid;

    Activity activity;
    WebView webView;
    WebViewClient webViewClient;
    WebChromeClient webChromeClient;
    AlibcTradeCallback alibcTradeCallback;
    boolean isTaoke = true;//是否走淘客接口
    /**
     * Activity handed to every AlibcTrade.show call; only the two constructors that take an
     * Activity set it, and the no-argument constructor leaves it null.
     */
    private Activity context;
    /**
     * Extra parameters sent with every show call; the map starts empty and goGood, goShop and
     * goUrl put into it in place.
     */
    private Map<String, String> exParams = new HashMap<>();
    /**
     * Open mode passed to the SDK; only the two-argument constructor creates it, from the given
     * OpenType with false as its second argument.
     */
    private AlibcShowParams alibcShowParams;
    /**
     * Package-private and passed only on the showCustomer path; nothing in this class assigns it.
     */
    AlibcTaokeParams alibcTaokeParams;

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public void setWebViewClient(WebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    public void setWebChromeClient(WebChromeClient webChromeClient) {
        this.webChromeClient = webChromeClient;
    }

    public String getAdzoneid() {
        return adzoneid;
    }

    /**
     * Setters that return this allow chaining, e.g. new OpenAliPage(act,
     * type).setAlibcTradeCallback(cb).goGood(id).
     */
    public OpenAliPage setAdzoneid(String adzoneid) {
        this.adzoneid = adzoneid;
        return this;
    }

    public String getPid() {
        return pid;
    }

    public OpenAliPage setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public String getSubPid() {
        return subPid;
    }

    public OpenAliPage setSubPid(String subPid) {
        this.subPid = subPid;
        return this;
    }

    public OpenAliPage() {
    }

    public OpenAliPage(Activity context) {
        this.context = context;
    }

    public OpenAliPage(Activity activity, OpenType type) {
        this.context = activity;
        this.alibcShowParams = new AlibcShowParams(type, false);

    }


    public Map<String, String> getExParams() {
        return exParams;
    }

    /**
     * Stores the caller's map reference, so later goGood, goShop or goUrl calls change the
     * caller's map too, and it must accept put.
     */
    public void setExParams(Map<String, String> params) {
        this.exParams = params;
    }

    public OpenAliPage setAlibcTradeCallback(AlibcTradeCallback alibcTradeCallback) {
        this.alibcTradeCallback = alibcTradeCallback;
        return this;
    }

    public boolean isTaoke() {
        return isTaoke;
    }

    public OpenAliPage setTaoke(boolean taoke) {
        isTaoke = taoke;
        return this;
    }

    /**
     * The isv_code entry stays in exParams afterwards, so later show calls on this instance send
     * it as well.
     */
    public OpenAliPage goGood(String goodId) {
        getExParams().put("isv_code", "appisvcode");
        setShowParams(new AlibcDetailPage(goodId));
        return this;
    }


    public OpenAliPage goShop(String shopId) {
        getExParams().put("isv_code", "appisvcode");
        setShowParams(new AlibcShopPage(shopId));
        return this;
    }

    /**
     * Leaves exParams untouched, so an isv_code written by an earlier goGood or goShop on this
     * instance is still sent.
     */
    public OpenAliPage goAddCard(String goodId) {
        setShowParams(new AlibcAddCartPage(goodId));
        return this;
    }

    public void goMyCarts(int intValue, Boolean booleanValue) {
        setShowParams(new AlibcMyCartsPage());
    }

    /**
     * Goes through showCustomer, so a WebView must be set first; both arguments go straight to the
     * AlibcMyOrdersPage constructor.
     */
    public void goMyOrder(int intValue, boolean booleanValue) {
        showCustomerWebView(new AlibcMyOrdersPage(intValue, booleanValue));
    }


    /**
     * Replaces any isv_code from goGood or goShop with an empty string, then renders the URL in
     * the caller's WebView.
     */
    public void goUrl(@NonNull String url) {
        getExParams().put("isv_code", "");
        showCustomer(new AlibcPage(url));

    }

    public void goLogin(AlibcLoginCallback callback) {
        AlibcLogin.getInstance().showLogin(callback);
    }

    public void goLogout(AlibcLoginCallback callback) {
        AlibcLogin.getInstance().logout(callback);
    }

    /**
     * Opens the page at once through show; nothing is stored.
     */
    public void setShowParams(AlibcBasePage alibcPage) {
        show(alibcPage);
    }

    public void setShowMyWebView(AlibcBasePage alibcBasePage2) {
        showCustomer(alibcBasePage2);
    }

    /**
     * AlibcTradeSDK.destory is static, so it tears down the SDK for the whole app, not just this
     * instance; call it only when no more pages will be opened.
     */
    public void recycler() {
        AlibcTradeSDK.destory();

    }


    /**
     * Uses the stored callback when one was set; otherwise it passes a callback whose methods do
     * nothing, so success and failure results are dropped.
     */
    public void show(AlibcBasePage page) {
        if (null != alibcTradeCallback) {
            AlibcTrade.show(context, page, alibcShowParams, null, exParams, alibcTradeCallback);
        } else {
            AlibcTrade.show(context, page, alibcShowParams, null, exParams, new AlibcTradeCallback() {
                @Override
                public void onTradeSuccess(AlibcTradeResult result) {
                }

                @Override
                public void onFailure(int code, String msg) {
                }
            });

        }


    }


    /**
     * Renders into getWebView() with the two client objects, so setWebView, and usually both
     * client setters, must be called beforehand; unlike show, this path also passes
     * alibcTaokeParams.
     */
    public void showCustomer(AlibcBasePage page) {
        if (null != alibcTradeCallback) {
            AlibcTrade.show(
                    context, getWebView(),
                    getWebViewClient(),
                    getWebChromeClient(),
                    page, alibcShowParams, alibcTaokeParams, exParams,
                    alibcTradeCallback);
        } else {
            AlibcTrade.show(
                    context, getWebView(),
                    getWebViewClient(),
                    getWebChromeClient(),
                    page, alibcShowParams, alibcTaokeParams, exParams,
                    new AlibcTradeCallback() {
                        @Override
                        public void onTradeSuccess(AlibcTradeResult result) {
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                        }
                    });

        }


    }

    public void showCustomerWebView(AlibcBasePage alibcBasePage2) {
        showCustomer(alibcBasePage2);

    }
}
