// Stand-in for the Alibaba Baichuan (Taobao trade) SDK, not its code.
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyOrdersPage extends AlibcBasePage {
    private final int status;
    private final boolean allOrder;

    public AlibcMyOrdersPage(int status, boolean allOrder) {
        this.status = status;
        this.allOrder = allOrder;
    }

    @Override
    public String getUrl() {
        return "https://h5.m.taobao.com/mlapp/olist.html?status=" + status + "&allOrder=" + allOrder;
    }
}
