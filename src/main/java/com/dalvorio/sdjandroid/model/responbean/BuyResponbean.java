/*
 * Holds the signed fields of a created payment order: app and merchant ids, nonce, prepay id,
 * trade type and number, signature, package and timestamp.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class BuyResponbean extends BaseResponseBean<BuyResponbean.DataBean>{
    public static class DataBean {
        public String appid;
        public String mch_id;
        public String nonce_str;
        public String prepay_id;
        public String trade_type;
        public String trade_no;
        public String sign;
        public String packages;
        /**
         * The timestamp is an int here; CallPayResponseBean keeps it as text.
         */
        public int timestamp;

    }

}
