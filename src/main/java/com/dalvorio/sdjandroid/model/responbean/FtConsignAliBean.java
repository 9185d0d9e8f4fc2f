/*
 * Carries a full response by itself rather than through BaseResponseBean: code, msg, time and data
 * sit on this class, and data holds a food quantity, a trade detail and a typed trade record.
 * Compared with FTbuyResponsBean, trade here is a TradeBean rather than Object, and the detail
 * adds pay_type.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class FtConsignAliBean {

    public int code;
    public String msg;
    /**
     * time is an int, the same width the nested records use for their timestamps.
     */
    public int time;
    public DataBean data;

    public static class DataBean {

        public String food_qty;
        public TradeDetailBean trade_detail;
        public TradeBean trade;

        public static class TradeDetailBean {

            public int uid;
            public int trade_id;
            public int trader_uid;
            public String trade_qty;
            public String unit_qty;
            public String trade_amount;
            public int status;
            public int pay_type;
            public String unit_price;
            public String wx_trade_no;
            public int id;
            public int create_time;
            public int update_time;
        }

        /**
         * TradeBean keeps money and quantities as text, including remaining and traded amounts,
         * while ids, status, type and times are ints.
         */
        public static class TradeBean {

            public int id;
            public int uid;
            public String trade_no;
            public String trans_qty;
            public String trans_amount;
            public String remaining_amount;
            public String remaining_qty;
            public String unit_price;
            public int status;
            public int create_time;
            /**
             * expire_time and success_time are ints like create_time, so they hold values only up
             * to 2147483647.
             */
            public int expire_time;
            public String traded_amount;
            public int update_time;
            public int success_time;
            public String traded_qty;
            public int type;
            public String price;
            public String unit_qty;
        }

    }
}
