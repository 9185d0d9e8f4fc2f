/*
 * Holds a consignment trade and a detail record, each with payment fields and trade amounts, plus
 * a wx_payment flag. TradeBean and TradeDetailBean declare the same fields in the same order but
 * are separate types, so a change to one must be copied to the other to keep them alike.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class ConsignResponsBean extends BaseResponseBean<ConsignResponsBean.DataBean> {

    public static class DataBean {
        public TradeBean trade;
        /**
         * wx_payment is an int flag kept next to the trade objects.
         */
        public int wx_payment;
        /**
         * Unlike the other fields, this name is camelCase, so it only matches a source key spelled
         * tradeDetailBean.
         */
        public TradeDetailBean tradeDetailBean;


        /**
         * Combines payment-order fields (appid through packages and timestamp) with trade amounts
         * and state.
         */
        public static class TradeBean {
            public String id;//订单ID
            public String uid;//用户id
            public String appid;
            public String mch_id;
            public String nonce_str;
            public String prepay_id;
            public String trade_type;
            public String trade_no;
            /**
             * All amounts and quantities are text, so comparing them needs parsing.
             */
            public String price;
            public String remaining_amount;//剩余交易额     转让
            public String trans_qty;//单笔交易手续费 转让

            public String remaining_qty;//剩余交易数量       转让
            public String trans_amount;//总交易金额         转让
            public String unit_price;//单价      出售求购
            public String unit_qty;//交易单位      出售求购

            /**
             * status is a String holding the numeric codes, so it must be compared as text such as
             * "1". type, however, is an int.
             */
            public String status;//状态0：待支付1：已支付2：已关闭3：已完成
            public int type;//1=找固鸡 0=找固蛋
            public String create_time;
            public String update_time;
            public String expire_time;
            public String sign;
            public String packages;
            /**
             * The timestamp is an int, as in BuyResponbean.
             */
            public int timestamp;
        }

        /**
         * Mirrors TradeBean field by field.
         */
        public static class TradeDetailBean {
            public String id;//订单ID
            public String uid;//用户id
            public String appid;
            public String mch_id;
            public String nonce_str;
            public String prepay_id;
            public String trade_type;
            public String trade_no;
            public String price;
            public String remaining_amount;//剩余交易额     转让
            public String trans_qty;//单笔交易手续费 转让

            public String remaining_qty;//剩余交易数量       转让
            public String trans_amount;//总交易金额         转让
            public String unit_price;//单价      出售求购
            public String unit_qty;//交易单位      出售求购

            public String status;//状态0：待支付1：已支付2：已关闭3：已完成
            public int type;//1=找固鸡 0=找固蛋
            public String create_time;
            public String update_time;
            public String expire_time;
            public String sign;
            public String packages;
            /**
             * Each field here has the same type as its TradeBean counterpart, so values can be
             * copied across one by one.
             */
            public int timestamp;
        }


    }
}
