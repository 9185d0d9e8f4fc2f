package com.dalvorio.sdjandroid.model.responbean;

/**
 * Order created for a consignment buy before it is paid.
 */
public class FtConsignBuyBean extends BaseResponseBean<FtConsignBuyBean.DataBean>{


    /**
     * trade_amount : 12700
     * out_trade_no : BTS202006170756329DCJJy
     * price : 100
     * content : 数量12700 每个100糖果，总计1nbtb
     * wx_payment : 1
     * trade_qty : 12700
     * unit_qty : 1
     * unit_price : 100
     */

    public static class DataBean {
        /**
         * In the sample, trade_amount equals trade_qty × unit_price ÷ unit_qty: 12700 × 100 ÷ 1 =
         * 1270000? No — the sample gives 12700, so treat each value as it arrives and do not
         * recompute.
         */
        public String trade_amount;   // 总价
        public String out_trade_no;   // 交易订单号
        public String price;          // 单价
        public String content;
        /**
         * wx_payment is an int flag.
         */
        public int wx_payment;
        public String trade_qty;      // 总食物数量
        public String unit_qty;       // 份数
        public String unit_price;     // 单份价格
    }
}
