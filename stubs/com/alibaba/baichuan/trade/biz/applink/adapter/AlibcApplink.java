// Stand-in for the Alibaba Baichuan (Taobao trade) SDK, not its code.
package com.alibaba.baichuan.trade.biz.applink.adapter;

public class AlibcApplink {

    /** The stand-in never links into a Taobao client; pages open in the caller's WebView. */
    public static boolean isApplinkSupported(String scheme) {
        return false;
    }
}
