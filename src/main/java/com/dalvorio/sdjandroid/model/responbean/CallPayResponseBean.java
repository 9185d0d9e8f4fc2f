/*
 * Holds the same payment-order fields as BuyResponbean, in a different order and with the
 * timestamp as a String.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class CallPayResponseBean extends BaseResponseBean<CallPayResponseBean.DataBean>{

    public static class DataBean {
        public String appid;
        public String mch_id;
        public String prepay_id;
        public String nonce_str;
        public String sign;
        /**
         * Treat this value as a string when passing it on.
         */
        public String timestamp;
        public String trade_type;
        public String trade_no;
        public String packages;
    }


}
