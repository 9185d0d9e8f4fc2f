/*
 * Handles the app's hand-offs to Taobao: URL checks, the authorisation chain, opening items and
 * shops through the Baichuan trade SDK, and the related backend calls. authorizeTaobao falls back
 * to an H5 page when the Taobao app is absent; otherwise it checks the SDK login and shows the
 * login screen if needed. A successful login leads to fetchOauthUrl, which opens the
 * backend-provided OAuth page. queryOauthStatus stores the server's verdict through
 * AppConfig.setAuthorized, the same flag authorizeTaobao reads, and callers such as fetchRelation
 * proceed only when that check returns true. The configured activity URL serves both as the H5
 * fallback and as the degrade URL when native opening fails.
 */
package com.dalvorio.sdjandroid.present.taobao;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.auth.AlibcAuth;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.blankj.utilcode.util.LogUtils;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.alibaichuan.TaobaoUtil;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.config.AppConfig;
import com.dalvorio.sdjandroid.common.util.DeviceInfo;
import com.dalvorio.sdjandroid.common.util.PackageUtil;
import com.dalvorio.sdjandroid.model.CommonDialogBean;
import com.dalvorio.sdjandroid.model.TransmitVelua;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.requestbean.TrackLogReq;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.BrokeragerResponseBean;
import com.dalvorio.sdjandroid.model.responbean.OauthUrlResp;
import com.dalvorio.sdjandroid.model.responbean.QueryOauthResp;
import com.dalvorio.sdjandroid.module.goods.GoodsDetailActivity;
import com.dalvorio.sdjandroid.present.BuyPresent;
import com.dalvorio.sdjandroid.present.ItemInfoPresent;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.ui.dialog.CommonDialog;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.net.net2.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;

public class TaobaoHelper {

    /* 根据地址 判断时候来自淘宝 */
    public static boolean isTaobaoUrl(String url) {
        // Matches any URL containing the OAuth host, such as an authorisation redirect; ordinary
        // shop or item pages do not match.
        return url.contains("oauth.taobao.com");
    }

    /**
     * Reports whether a URL belongs to the listed shopping domains. The configured activity page
     * and OAuth pages are excluded before the domain scan, so an oauth.taobao.com URL returns
     * false even though it contains taobao.com.
     */
    public static boolean isTaobaoDomain(String url) {
        //过滤不需要授权的淘宝页面
        if (url.equals(AppConfig.AppConfigHolder.getInstance().tb_activity_url)) return false;
        if (url.contains("oauth.taobao.com")) return false;

        String[] taobaoUrls = {"tmall.hk", "tmall.com", "taobao.com", "tmall.com", "tmall.hk", "liangxinyao.com"};
        for (String taobaoUrl : taobaoUrls) {
            if (url.contains(taobaoUrl)) return true;
        }
        return false;
    }

    /**
     * Returns true only when the Taobao app is installed or no fallback URL is configured, the SDK
     * session is logged in, and AppConfig already marks the account authorised. Each false path
     * starts a side effect instead: opening the H5 page, fetching the OAuth URL, or showing the
     * login screen.
     */
    public static boolean authorizeTaobao(Context context) {
        String url = AppConfig.AppConfigHolder.getInstance().tb_activity_url;
        // 如果没有安装淘宝, 打开H5页面
        if (!PackageUtil.isInstalled(context, "com.taobao.taobao") && !TextUtils.isEmpty(url)) {
            NavigationUtil.navigate(context, url);
            return false;
        }

        if (AlibcLogin.getInstance().isLogin()) {
            // 已经淘宝授权了
            if (AppConfig.isAuthorized()) return true;
            else fetchOauthUrl(context);
            return false;
        } else {
            // The stored SDK authorisation is refreshed and then cleared before the login screen
            // appears.
            AlibcAuth.authRefresh();
            AlibcAuth.cleanAuth();
            showLogin(context);

            return false;
        }
    }

    /**
     * Clears the local authorised flag first, so authorizeTaobao stops returning true whatever the
     * SDK calls below do. A failure in cleanAuth is only printed and does not stop the logout.
     */
    public static void logoutTaobao() {
        AppConfig.setAuthorized(false);

        try {
            AlibcAuth.cleanAuth();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {}

            @Override
            public void onFailure(int i, String s) {}
        });
    }


    /**
     * Posts the relation request only when authorizeTaobao returns true. Otherwise nothing is sent
     * and success is never called, while the authorisation step chosen by authorizeTaobao runs
     * instead.
     */
    public static void fetchRelation(final Activity activity, ISuccess success) {
        if (authorizeTaobao(activity)) {
            RequestClient.builder()
                    .url("/api/v2/taoBao/getRelation")
                    .success(success)
                    .build()
                    .post();
        }
    }


    /**
     * Sends title, url and itemId as request params to the share-link endpoint; the raw response
     * goes unparsed to the caller's callback.
     */
    public static void createTaokeLink(String title, String url, String itemId, ISuccess success) {
        RequestClient.builder()
                .params("title", title)
                .params("url", url)
                .params("itemId", itemId)
                .url("/api/v2/share/createTkl")
                .success(success)
                .build()
                .post();
    }

    /**
     * Asks the backend for an OAuth page and navigates to it. A null bean or an empty URL does
     * nothing, and a parse failure is only printed.
     */
    private static void fetchOauthUrl(Context context) {
        RequestClient.builder()
                .url("/api/v2/taoBao/getOauthUrl")
                .success((response, url, id) -> {
                    try {
                        OauthUrlResp bean = JsonUtils.fromJson(response, OauthUrlResp.class);
                        if (bean == null || TextUtils.isEmpty(bean.data.url)) return;

                        NavigationUtil.navigateTo(bean.data.url, context);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                })
                .build()
                .post();
    }

    private static void showLogin(Context context) {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {
                // A successful login continues straight into fetching the OAuth page, which
                // completes the chain started by authorizeTaobao.
                fetchOauthUrl(context);
            }

            @Override
            public void onFailure(int i, String s) {
                ToastUtil.show(SdjApplication.appContext, "授权失败");
            }
        });
    }


    /**
     * Requests the phone-state permission and posts a track log whether or not it is granted. When
     * granted, the log carries the item details plus an MD5 of the device id tagged as IMEI; when
     * denied, only item_id is sent.
     */
    @SuppressLint("CheckResult")
    public static void trackItemAccess(Activity context, String itemId, String itemTitle, String sellerId, String price, String tmall, String itemPicUrl) {

        new com.tbruyelle.rxpermissions2.RxPermissions(context)
                .request(new String[]{"android.permission.READ_PHONE_STATE"})
                .subscribe(granted -> {
                    TrackLogReq trackLogReq = new TrackLogReq();
                    trackLogReq.item_id = itemId;

                    if (granted) {
                        trackLogReq.item_title = itemTitle;
                        trackLogReq.seller_id = sellerId;
                        trackLogReq.price = price;
                        trackLogReq.shop_type = tmall;
                        trackLogReq.item_pic = itemPicUrl;
                        trackLogReq.device_type = "IMEI";
                        trackLogReq.device_value = CommonUtil.md5(DeviceInfo.getDeviceId());
                    }

                    RequestClient.builder()
                            .url("/api/v2/taoBao/trackLog")
                            .raw(JsonUtils.toJson(trackLogReq))
                            .success((response, url, id) -> {
                                try {
                                    BaseResponseBean bean = JsonUtils.fromJson(response, BaseResponseBean.class);
                                    // Only a reply code of 0 marks BaseActivity.isJumTaobao; any
                                    // other code leaves it unchanged.
                                    if (bean.code != 0) return;
                                    BaseActivity.isJumTaobao = true;// 表示跳去淘宝
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            })
                            .build()
                            .post();

                });

    }

    /**
     * Opens the in-app goods detail screen by route path rather than by class, passing the bundle
     * built by GoodsDetailActivity.createBundle.
     */
    public static void openGoodsDetail(Context context, String goods_id, String sellerId, String shopTitle) {
        Bundle bundle =GoodsDetailActivity.createBundle(goods_id, sellerId, shopTitle);
        NavigationUtil.navigateWithBundle("/app/GoodsDetailActivitykt",context,bundle);
    }


    public static void openItem(Activity activity, String item_url) {
        // A null or empty URL is ignored; otherwise the item is opened with a null WebView.
        if (TextUtils.isEmpty(item_url)) return;
        openItemInTaobao(activity, item_url, (WebView) null);
    }

    /**
     * Asks the SDK to open the URL natively, jumping to H5 if that fails, with no title bar and
     * with the configured degrade URL when one is set. Taoke params come from TaobaoUtil, and both
     * result callbacks only log.
     */
    public static void openItemInTaobao(Activity activity, String url, WebView webView) {
        // 设置页面打开方式
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Native);

        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5); //手淘唤端失败后的降级策略

        alibcShowParams.setShowTitleBar(false);

        String degradeUrl = AppConfig.AppConfigHolder.getInstance().tb_activity_url;
        if (!TextUtils.isEmpty(degradeUrl)) alibcShowParams.setDegradeUrl(degradeUrl);

// 设置 返回url
        alibcShowParams.setBackUrl("alisdk://"); //返回url参数

        AlibcTaokeParams alibcTaokeParams = TaobaoUtil.makeTaokeParams();

        HashMap<String, String> trackParams = new HashMap<>();
        AlibcTrade.openByUrl(activity, "", url, webView,
                new WebViewClient(),
                new WebChromeClient(),
                alibcShowParams, alibcTaokeParams, trackParams,
                new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        LogUtils.e("onTradeSuccess");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LogUtils.e("onFailure");
                    }
                });
    }

    /**
     * Uses the same display settings as openItemInTaobao, but opens a shop page by shop id through
     * the "shop" biz code. It also forces the taobao client type and adds sellerId to the taoke
     * extra params.
     */
    public static void openShop(Activity activity, String shopId, String sellerId) {
        AlibcShopPage alibcShopPage = new AlibcShopPage(shopId);
//         设置页面打开方式,渠道的具体含义
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setClientType("taobao");//淘宝客户端还是天猫客户端
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setShowTitleBar(false);
// 设置 返回url
        alibcShowParams.setBackUrl("alisdk://"); //返回url参数
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5); //手淘唤端失败后的降级策略

        String degradeUrl = AppConfig.AppConfigHolder.getInstance().tb_activity_url;
        if (!TextUtils.isEmpty(degradeUrl)) alibcShowParams.setDegradeUrl(degradeUrl);

        AlibcTaokeParams alibcTaokeParams = TaobaoUtil.makeTaokeParams();

        alibcTaokeParams.extraParams.put("sellerId", sellerId);

        HashMap<String, String> trackParams = new HashMap<>();

        AlibcTrade.openByBizCode(activity, alibcShopPage, null, new WebViewClient(), new WebChromeClient(), "shop", alibcShowParams, alibcTaokeParams, trackParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                LogUtils.e("onTradeSuccess");
            }

            @Override
            public void onFailure(int type, String s) {
                LogUtils.e("onFailure");
            }
        });
    }


    /**
     * Looks up the item and, when the reply code is 0, branches on is_tbk. A value of 1 opens the
     * in-app detail page; any other value shows a dialog whose click listener starts the buy flow
     * through BuyPresent. Replies for other URLs are ignored.
     */
    public static void checkItemBrokerage(Activity activity, String item_id, String sellerId, String shopTitle) {
        if (TextUtils.isEmpty(item_id)) return;
        new ItemInfoPresent(new ISuccess() {
            @Override
            public void onSuccess(String response, String url, long id) {

                if (url.equals("/api/v1/tbk/getItemInfo")) {
                    try {
                        BrokeragerResponseBean bean = JsonUtils.fromJson(response, BrokeragerResponseBean.class);
                        if (bean.code == 0) {
                            // 通过返回来确定这件商品是否有佣金
                            if (bean.data.is_tbk == 1) {
                                if (item_id != null)
                                    openGoodsDetail((Context) activity, item_id, sellerId, shopTitle);
                            } else {
                                CommonDialog mlistDialog = new CommonDialog(activity, null, new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        if (item_id != null) {
                                            BuyPresent buyPresent = new BuyPresent(activity);
                                            buyPresent.setTransmitData(new TransmitVelua());
                                            buyPresent.setText(item_id);
                                            buyPresent.checkAndBuy();
                                        }

                                    }
                                });
                                mlistDialog.showDialog();
                                mlistDialog.title_txt.setVisibility(View.GONE);
                                CommonDialogBean com_type = new CommonDialogBean();
                                com_type.content = activity.getResources().getString(R.string.nobrokerager);
                                com_type.leftStr = "继续购买";
                                com_type.rightStr = "取消";
                                mlistDialog.setContent(com_type);
                            }
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }).requestItemInfo(Long.parseLong(item_id));
    }

    /**
     * Queries the server only while UserConfig still holds 0 for queryOauth; once a reply stores a
     * non-zero value, later calls send nothing. After each matching reply the authorised flag
     * becomes queryOauth == 1. If the reply code is non-zero, the previously stored value is
     * reused.
     */
    public static void queryOauthStatus() {
        // 判断一下淘宝授权状态
        if (UserConfig.getInstance().queryOauth == 0) {
            RequestClient.builder()
                    .url("/api/v2/taoBao/queryOauth")
                    .success((response, url, id) -> {
                        if (url.equals("/api/v2/taoBao/queryOauth")) {
                            try {
                                QueryOauthResp bean = JsonUtils.fromJson(response, QueryOauthResp.class);
                                if (bean.code == 0) UserConfig.getInstance().queryOauth = bean.data.oauth;
                                AppConfig.setAuthorized(UserConfig.getInstance().queryOauth == 1);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    })
                    .build()
                    .post();
        }
    }
}
