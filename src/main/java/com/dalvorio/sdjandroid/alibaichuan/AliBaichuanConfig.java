package com.dalvorio.sdjandroid.alibaichuan;

/**
 * Settings the app's web views share with the Baichuan trade pages.
 */
public class AliBaichuanConfig {
    /**
     * Put before the web view's own user agent, so Taobao pages see the Baichuan app key.
     */
    public static final String USER_AGENT = "AliBaichuan(YOUR_TAOKE_APPKEY)";
}
