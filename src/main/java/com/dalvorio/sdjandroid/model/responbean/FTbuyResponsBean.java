/*
 * Describes a purchase result with a food quantity, the trade detail record, and an untyped trade
 * value that the sample shows as null.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class FTbuyResponsBean extends BaseResponseBean<FTbuyResponsBean.DataBean> {

    /**
     * trade_detail : {"uid":10022,"trade_id":1,"trader_uid":10021,"trade_qty":"1118","unit_qty":"0","trade_amount":"51429","status":0,"unit_price":"46","wx_trade_no":"","id":0,"create_time":1584072646,"update_time":1584072646}
     * trade : null
     * food_qty : 5166479
     */

    public static class DataBean {
         public String food_qty;
        public TradeDetailBean trade_detail;
        /**
         * Typed as Object because the sample gives null, so whatever arrives has no fixed shape
         * and needs a type check or cast before use.
         */
        public Object trade;

        public static class TradeDetailBean {
            public int uid;
            public int trade_id;
            public int trader_uid;
            public String trade_qty;
            public String unit_qty;
            public String trade_amount;
            public int status;
            public String unit_price;
            public String wx_trade_no;
            public int id;
            /**
             * create_time and update_time are ints; the sample value 1584072646 fits below the int
             * maximum of 2147483647.
             */
            public int create_time;
            public int update_time;
        }
    }
}
