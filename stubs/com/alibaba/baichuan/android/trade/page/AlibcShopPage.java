// Stand-in for the Alibaba Baichuan (Taobao trade) SDK, not its code.
package com.alibaba.baichuan.android.trade.page;

public class AlibcShopPage extends AlibcBasePage {
    private final String shopId;

    public AlibcShopPage(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public String getUrl() {
        return "https://shop.m.taobao.com/shop/shop_index.htm?shop_id=" + shopId;
    }
}
