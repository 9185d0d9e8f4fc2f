// Stand-in for the Alibaba Baichuan (Taobao trade) SDK, not its code.
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {

    /** The address of the Taobao page this stands for. */
    public abstract String getUrl();
}
