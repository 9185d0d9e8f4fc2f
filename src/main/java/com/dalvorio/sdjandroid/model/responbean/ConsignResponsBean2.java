/*
 * Holds one consignment result with payment and trade fields, plus a wx_payment flag.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class ConsignResponsBean2 extends BaseResponseBean<ConsignResponsBean2.DataBean> {

    public static class DataBean {
        public ResultBean result;
        /**
         * The flag sits beside result, not inside it.
         */
        public int wx_payment;


        /**
         * Has the same fields as ConsignResponsBean.TradeBean except unit_price and unit_qty, so
         * unit values can't be read from this type.
         */
        public static class ResultBean {
            public String id;
            public String uid;
            public String appid;
            public String mch_id;
            public String nonce_str;
            public String prepay_id;
            public String trade_type;
            public String trade_no;
            public String price;
            public String remaining_amount;
            public String remaining_qty;
            public String trans_qty;
            public String trans_amount;
            /**
             * status stays text and type an int, as in the other consign beans.
             */
            public String status;
            public int type;
            public String create_time;
            public String update_time;
            public String expire_time;
            public String sign;
            public String packages;
            public int timestamp;
        }
    }
}
