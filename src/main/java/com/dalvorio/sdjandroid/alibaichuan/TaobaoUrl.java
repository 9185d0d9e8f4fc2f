/*
 * Classifies and builds the URLs seen by the shopping WebView. Most is* checks go through match, a
 * plain substring test against fixed host-and-path fragments that returns false for null or empty
 * URLs. isDetailAtb and isSClick use regexes instead. The parse* methods pull IDs from query
 * parameters through Uri, and the make* methods build order-detail and search URLs.
 */
package com.dalvorio.sdjandroid.alibaichuan;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.baichuan.android.trade.AlibcContext;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;

import java.util.regex.Pattern;

public class TaobaoUrl {

    /**
     * Used with find, so the fragment can sit anywhere in the URL; the unescaped dots match any
     * character.
     */
    static Pattern URL_DETAIL_ATB = Pattern.compile("://a.m.taobao.com/i([0-9]+).html");

    public static String makeOrderUrl(String orderId) {
        return "https://h5.m.taobao.com/mlapp/odetail.html?bizOrderId=" + orderId;
    }

    public static String makeSearchUrl(String word) {
        // Concatenating with "" turns a null openId into the text "null"; getSession() is called
        // without a null check.
        String unid = "" + AlibcLogin.getInstance().getSession().openId;//淘宝用户ID
        // A word longer than 10 characters adds sort=sales_desc, e.g. a 12-character word gets it
        // and a 10-character word does not.
        return "https://ai.m.taobao.com/search.html" +
                "?pid=YOUR_TAOKE_PID" +
                "&unid=" + unid +
                "&q=" + word +
                (word.length() > 10 ? "&sort=sales_desc" : "") +
                "&nowake=1" +
                "&smart=0";
    }

    /**
     * Handles only cart item_order URLs: buyParam is split on commas and each entry keeps the text
     * before its first underscore. Example: buyParam=123_1_x,456_2 gives "123,456," with a
     * trailing comma; any other URL gives "".
     */
    public static String parseItemIds(String url) {
        String ids = "";
        if (!TextUtils.isEmpty(url) && url.contains("://h5.m.taobao.com/cart/item_order.html")) {
            String buys = Uri.parse(url).getQueryParameter("buyParam");
            if (!TextUtils.isEmpty(buys)) {
                for (String s : buys.split(",")) {
                    String[] sa = s.split("_", 2);
                    ids += sa[0] + ",";
                }
            }
        }
        return ids;
    }

    public static String parseOrderId(String url) {
        return Uri.parse(url).getQueryParameter("pay_order_id");
    }

    /**
     * Prefers the id parameter and falls back to item_id when id is missing or empty; returns null
     * when neither is present.
     */
    public static String parseItemId(String url) {
        Uri uri = Uri.parse(url);
        String id = uri.getQueryParameter("id");
        if (!TextUtils.isEmpty(id)) return id;
        return uri.getQueryParameter("item_id");
    }

    public static boolean needJump(String url) {
        return isCoupon(url) || isDetail(url);
    }

    /**
     * String.matches needs the SDK's sclickPattern to match the whole URL, not just part of it.
     */
    public static boolean isSClick(String url) {
        return !TextUtils.isEmpty(url) && url.matches(AlibcContext.sclickPattern);
    }

    /**
     * True for any detail URL when lastUrl is empty; otherwise true only when the parsed item ID
     * is non-empty and differs from lastUrl as given.
     */
    public static boolean isOpenNewDetail(String url, String lastUrl) {
        if (isDetail(url)) {
            if (TextUtils.isEmpty(lastUrl)) return true;
            String id1 = parseItemId(url);
            return !TextUtils.isEmpty(id1) && !id1.equals(lastUrl);
        }
        return false;
    }

    /**
     * True only when a shop URL follows a favorites URL; an empty lastUrl gives false because
     * isFav rejects it.
     */
    public static boolean isOpenNewShop(String url, String lastUrl) {
        if (isShop(url)) {
            if (isFav(lastUrl)) return true;
        }
        return false;
    }

    public static boolean isDetail(String url) {
        return isDetailTaobao(url) || isDetailTmall(url);
    }

    public static boolean isDetailTmall(String url) {
        return match(url,
                "://detail.m.tmall.com/item.htm",
                "://detail.m.tmall.hk/item.htm"
        );
    }

    public static boolean isDetailTaobao(String url) {
        return match(url,
                "://h5.m.taobao.com/awp/core/detail.htm",
                "://h5.m.taobao.com/cm/snap/index.htm",
                "://item.taobao.com/item.htm",
                "://detail.ju.taobao.com/item.htm",
                "://h5.m.taobao.com/trip/travel-detail/index/index.html"
        );
    }

    public static boolean isDetailAtb(String url) {
        return URL_DETAIL_ATB.matcher(url).find();
    }

    public static boolean isFav(String url) {
        return match(url, "://h5.m.taobao.com/fav/index.htm");
    }

    public static boolean isSearch(String url) {
        return match(url, "://ai.m.taobao.com/search.html");
    }

    public static boolean isPaid(String url) {
        return match(url,
                "maliprod.alipay.com/w/trade_pay.do",
                "maliprod.alipay.com/batch_payment.do",
                "mclient.alipay.com/w/trade_pay.do",
                "mclient.alipay.com/batch_payment.do");
    }

    public static boolean isOrderDetail(String url) {
        return match(url, "://h5.m.taobao.com/mlapp/odetail.html");
    }//淘宝订单详情.

    public static boolean isShop(String url) {
        return match(url, "://shop.m.taobao.com/shop/shop_index.htm");
    }

    public static boolean isCoupon(String url) {
        return match(url, "://uland.taobao.com/coupon/edetail");
    }

    public static boolean isCart(String url) {
        return match(url,
                "://cart.m.tmall.com/cart/myCart.htm",
                "://h5.m.taobao.com/awp/base/cart.htm",
                "://h5.m.taobao.com/mlapp/cart.html");
    }

    /**
     * contains treats the trailing "?" literally, not as a regex.
     */
    public static boolean isRedpackets(String url) {
        return match(url, "alipays://platformapi/startapp?");
    }

    /**
     * Case-sensitive substring test that returns true at the first contained fragment; with no
     * fragments it returns false.
     */
    public static boolean match(String url, String... matches) {
        if (TextUtils.isEmpty(url)) return false;
        for (String s : matches) {
            if (url.contains(s)) return true;
        }
        return false;
    }
    //手机充值
    public static boolean chongzhimobie (String url){
        // Matches "recharge" anywhere in the URL, whether in host, path or query.
        return match(url, "recharge");
    }

}
