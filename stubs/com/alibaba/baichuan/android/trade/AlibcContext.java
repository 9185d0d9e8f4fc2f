// Stand-in for the Alibaba Baichuan (Taobao trade) SDK, not its code.
package com.alibaba.baichuan.android.trade;

public class AlibcContext {
    /** Taobao's short click-through links (s.click.taobao.com). */
    public static String sclickPattern = "^https?://s\\.click\\.taobao\\.com/.*";
}
