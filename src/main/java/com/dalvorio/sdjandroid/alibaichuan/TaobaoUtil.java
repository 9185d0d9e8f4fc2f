/*
 * Static helpers that build the SDK parameter objects and read login state. makeShowParams,
 * makeTaokeParams and makeExtraParams each return a new object on every call, so callers can
 * change the result without affecting other callers. isLoggedIn depends on getOpenId, which yields
 * an empty string when there is no session.
 */
package com.dalvorio.sdjandroid.alibaichuan;

import android.text.TextUtils;

import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcApplink;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;

import java.util.HashMap;
import java.util.Map;

public class TaobaoUtil {

    private static String sDefaultPid = "YOUR_TAOKE_PID";
    private static Boolean sIsJumpSupport;
    private static boolean sIsNative;

    public static AlibcShowParams makeShowParams(boolean native_open) {
        AlibcShowParams showParams = new AlibcShowParams();
        // true selects OpenType.Native and false selects OpenType.H5; the title bar is hidden in
        // both cases.
        showParams.setOpenType(native_open ? OpenType.Native : OpenType.H5);
        showParams.setShowTitleBar(false);
        return showParams;
    }

    public static AlibcTaokeParams makeTaokeParams() {
        AlibcTaokeParams taokeParams = new AlibcTaokeParams();
        taokeParams.adzoneid = "YOUR_ADZONE_ID";
        taokeParams.pid = "YOUR_TAOKE_PID";
        taokeParams.subPid = "YOUR_TAOKE_PID";
        //需要和申请的appkey对应
        taokeParams.extraParams = new HashMap<>();
        taokeParams.extraParams.put("taokeAppkey", "YOUR_TAOKE_APPKEY");
        return taokeParams;
    }

    public static Map<String, String> makeExtraParams() {
        Map<String, String> exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");
        // Same taokeAppkey value that makeTaokeParams puts into its extraParams; keep the two in
        // step.
        exParams.put("taokeAppkey", "YOUR_TAOKE_APPKEY");
        return exParams;
    }


    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getOpenId());
    }

    public static boolean isJumpSupport() {
        // Asks the SDK's applink layer whether the "taobao_scheme" link is supported on this
        // device.
        return AlibcApplink.isApplinkSupported("taobao_scheme");
    }

    public static String getOpenId() {
        AlibcLogin login = AlibcLogin.getInstance();
        return login.getSession() != null ? login.getSession().openId : "";
    }

}
