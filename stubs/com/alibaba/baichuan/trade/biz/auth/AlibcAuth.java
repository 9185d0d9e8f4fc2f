// Stand-in for the Alibaba Baichuan (Taobao trade) SDK, not its code.
package com.alibaba.baichuan.trade.biz.auth;

/** The stand-in keeps no API authorisation apart from the sign-in (AlibcLogin). */
public class AlibcAuth {

    public static void authRefresh() {
    }

    public static void cleanAuth() {
    }
}
