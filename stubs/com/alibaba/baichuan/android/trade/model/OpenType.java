// Stand-in for the Alibaba Baichuan (Taobao trade) SDK, not its code.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto, Native, H5
}
