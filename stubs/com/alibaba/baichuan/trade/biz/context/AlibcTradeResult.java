// Stand-in for the Alibaba Baichuan (Taobao trade) SDK, not its code.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
