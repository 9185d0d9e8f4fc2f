/*
 * Hosts a WebView that opens the URL passed in the "KEY_WEBVIEW_URL" intent extra, with a header
 * bar whose title follows the page title and buttons for back, refresh and close. OnBindingView
 * finds the WebView, applies settings and clients in initWebView, loads the page and registers the
 * JavaScript bridge "obj". The bridge can open other app screens or ask CommonVM for share data,
 * and setupObserve turns that share data into a ShareCardDialog. Every resource request the page
 * makes passes through shouldoveri, which may run an item check, start a share, or call
 * openWeChat.
 */
package com.dalvorio.sdjandroid.ui;

import android.annotation.TargetApi;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.alibaichuan.AliBaichuanConfig;
import com.dalvorio.sdjandroid.alibaichuan.TaobaoUrl;
import com.dalvorio.sdjandroid.alibaichuan.UrlUtil;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.util.StorageUtil;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.common.util.DebugLog;
import com.dalvorio.sdjandroid.common.util.ContentFilter;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.module.card.ui.CardListActivity.CardListArgs;
import com.dalvorio.sdjandroid.module.card.ui.dialog.ShareCardDialog;
import com.dalvorio.sdjandroid.module.common.vm.CommonVM;
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.gallavik.btmandroid.core.net.callback.IFailure;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicInteger;

@Route(path = "/app/SdjH5Activity")
public class SdjH5Activity extends BaseActivity implements IFailure, ISuccess {
    /**
     * Static, so the count is shared by every instance of this activity; each new instance takes
     * the next value as its mMark, so log lines from stacked pages can be told apart.
     */
    static AtomicInteger markCounter = new AtomicInteger();

    @BindView(R.id.statusbar)
    View Childstatusbar;
    /**
     * Holds the URL from the intent, while url tracks the page most recently started in
     * onPageStarted.
     */
    String mUrl;
    WebView webView;
    String url;

    @BindView(R.id.title_txt)
    TextView titleTxt;

    @BindView(R.id.view)
    View view;

    @Override
    public Object getLayout() {
        return R.layout.activity_order;
    }

    private CommonVM viewModel;

    @OnClick(R.id.close_img)
    public void onClose() {
        finish();
    }

    @OnClick(R.id.close_txt)
    public void close_txt() {
        finish();
    }

    @OnClick(R.id.back_img)
    public void back() {
        // A tap that StorageUtil.isFastClick reports as a rapid repeat is ignored, so a double tap
        // cannot step back twice.
        if (StorageUtil.isFastClick()) return;
        webViewBack();
    }

    /**
     * Walks back through the WebView history first and closes the activity only when there is no
     * earlier page.
     */
    public void webViewBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @OnClick(R.id.refresh_img)
    public void onRefresh() {
        if (StorageUtil.isFastClick()) return;
        webView.reload();
    }

    /**
     * Field initializer, so it runs once per construction: the first instance gets 1, the next 2,
     * and so on.
     */
    int mMark = markCounter.incrementAndGet();

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        webView = findViewById(R.id.webview);
        // Hands the bound status bar view to the statusbar field this class inherits from
        // BaseActivity.
        statusbar = Childstatusbar;
        mUrl = getIntent().getStringExtra("KEY_WEBVIEW_URL");
        LogUtils.e("===SdjH5Activity");
        // Settings and both clients are applied before loadUrl, so the first load already uses
        // them; mWebClient and mChromeClient are field initializers and are already built by this
        // point.
        initWebView();

        webView.loadUrl(mUrl);
        webView.addJavascriptInterface(new JSInterface(), "obj");
        // Downloads are not handled in the WebView; the download URL in s goes to an external
        // viewer, and startActivity throws ActivityNotFoundException if no app can open it.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                //默认的打开方式
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(s));
                startActivity(intent);
            }
        });


        viewModel = ViewModelProviders.of(this).get(CommonVM.class);

        setupObserve();
    }


    /*
     * ==================================================================
     * JAVA Script
     * ==================================================================
     */
    public class JSInterface {

        /**
         * Page script calls these as obj.openBalance(), obj.openSellPoker() and obj.share(...);
         * the WebView invokes them on its own background thread, not the main thread.
         */
        @JavascriptInterface
        public void openBalance() {
            NavigationUtil.navigateTo("/app/BalanceActivity", activityContext);
        }

        @JavascriptInterface
        public void openSellPoker() {
            NavigationUtil.navigateWithBundle("/card/list", activityContext, CardListArgs.buildArgs(1, 1));
        }

        @JavascriptInterface
        public void share(String weitcham) {
            // The string is passed to CommonVM unchanged; any reply comes back through
            // getShareInfo and is shown by setupObserve.
            viewModel.share(weitcham);
        }

    }

    private void setupObserve() {
        // Observing with this activity as owner limits delivery to while the activity is active; a
        // null value shows no dialog.
        viewModel.getShareInfo().observe(this, info -> {
            if (info != null) {
                new ShareCardDialog(SdjH5Activity.this, info, 0).show();
            }
        });
    }
    /*
     *====================================================================
     * Web
     *====================================================================
     */

    private void initWebView() {
        WebSettings mWebSettings = this.webView.getSettings();
        //开启JavaScript支持
        mWebSettings.setJavaScriptEnabled(true);

        //不允许webview支持多屏窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(false);

        //开启应用缓存
        mWebSettings.setAppCacheEnabled(true);
        // The cache directory is private to the app, created through getDir under the name
        // "cache".
        mWebSettings.setAppCachePath(activity.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());

        //开启dom缓存
        mWebSettings.setDomStorageEnabled(true);

        //设置是否关闭webview里面的form数据在本地的存储
        mWebSettings.setSaveFormData(true);

        //是否保存密码
        mWebSettings.setSavePassword(false);

        //开启对文件的操作
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setBlockNetworkLoads(false);

        //开启对文件的操作
        mWebSettings.setAllowFileAccess(true);

        //不使用自带的缩放控件
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setLoadsImagesAutomatically(true);

        mWebSettings.setDefaultTextEncodingName("UTF-8");

        /**
         * 设置User-Agent
         */
        mWebSettings.setUserAgentString(AliBaichuanConfig.USER_AGENT + " " + mWebSettings.getUserAgentString());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            // A mode of 0 is MIXED_CONTENT_ALWAYS_ALLOW, but the API 21 block below sets the mode
            // again on the same devices, so compatibility mode is what takes effect.
            mWebSettings.setMixedContentMode(0);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page content is on only when the app is built with the
            // debuggable flag.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // LOAD_NO_CACHE makes each load fetch from the network rather than the HTTP cache.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.setWebChromeClient(mChromeClient);
        this.webView.setWebViewClient(mWebClient);
    }

    WebViewClient mWebClient = new WebViewClient() {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // WebView calls this for every resource, including images and scripts, on a background
            // thread, so shouldoveri sees far more URLs than page navigations.
            DebugLog.log("WebResourceResponse" + request.getUrl().toString());
            shouldoveri(request.getUrl().toString());
            // Returning the default response lets every request load normally whatever shouldoveri
            // decided.
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            SdjH5Activity.this.url = url;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.toString();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                url = request.getUrl().toString();
            }

            // Web URLs are loaded in this same WebView; both branches return true, so other
            // schemes are consumed and never open another app.
            if (NavigationUtil.isWebUrl(url)) {
                view.loadUrl(url);
                return true;
            } else {
                //不做任何处理
                return true;
            }
        }

        //证书无效时取消加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling leaves the page unloaded rather than letting the user continue past the
            // certificate problem.
            handler.cancel();
        }

        // 加载错误
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            LogUtils.e("===web:" + errorCode + "===" + description + "===" + failingUrl);
        }

    };

    WebChromeClient mChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            LogUtils.e("[" + mMark + "]===>>> " + title);
            // An empty title leaves the header showing the previous page's title instead of
            // clearing it.
            if (TextUtils.isEmpty(title)) {
                return;
            }

            titleTxt.setText(title);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void onPermissionRequest(final PermissionRequest request) {
        }
    };


    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is destroyed before super.onDestroy so its resources are released while
            // the activity still exists.
            webView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onSuccess(String tag, String data, long sequence) {
        super.onSuccess(tag, data, sequence);
    }

    /**
     * Runs for each requested URL. A URL that ContentFilter accepts triggers an item check; a URL
     * exactly equal to one of the H5Urls constants triggers a share or openWeChat, and the method
     * then returns true.
     */
    private boolean shouldoveri(final String url) {
        if (ContentFilter.isAllowed(url)) {
            // The URL is emitted on an io thread and delivered on the main thread, so
            // checkItemBrokerage always runs on the UI thread even though this method is reached
            // from a background thread.
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) throws Exception {
                    e.onNext(url);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String o) {
                            // The item id is joined to an empty string, so a null id from
                            // TaobaoUrl.parseItemId arrives as the text "null"; seller_id and
                            // shop_title are read from the URL's query by UrlUtil.parseItemId.
                            TaobaoHelper.checkItemBrokerage(SdjH5Activity.this, "" + TaobaoUrl.parseItemId(url), UrlUtil.parseItemId(url, "seller_id"), UrlUtil.parseItemId(url, "shop_title"));
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        // Matching uses equals, so a URL that differs from the constant by a query string or
        // trailing slash does not trigger the share.
        if (url.equals(H5Urls.REWARD_SHARE_URL) || url.equals(H5Urls.INVITE_SHARE_URL)) {
            viewModel.share("5");
            return true;
        }

        if (url.equals(H5Urls.OPEN_WECHAT_URL)) {
            StringUtils.openWeChat();
            return true;
        }

        return false;
    }

    @Override
    public void onFailure() {

    }
}
