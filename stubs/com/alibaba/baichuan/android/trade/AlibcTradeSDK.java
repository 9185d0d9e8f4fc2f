// Stand-in for the Alibaba Baichuan (Taobao trade) SDK, not its code.
package com.alibaba.baichuan.android.trade;

public class AlibcTradeSDK {

    /** The stand-in holds nothing to release. */
    public static void destory() {
    }
}
