/*
 * Holds one consignment payment result and a wx_payment flag. Its ResultBean has the full field
 * set of ConsignResponsBean.TradeBean, unit price and unit quantity included.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class ConsignResponsPayBean extends BaseResponseBean<ConsignResponsPayBean.DataBean> {

    public static class DataBean {
        public ResultBean result;
        public int wx_payment;


        /**
         * Declares the same fields as ConsignResponsBean.TradeBean but is a separate class, so an
         * instance of one can't be used as the other.
         */
        public static class ResultBean {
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

            /**
             * The code is stored as a String, so compare it against "0" to "3" as text.
             */
            public String status;//状态0：待支付1：已支付2：已关闭3：已完成
            public int type;//1=找固鸡 0=找固蛋
            public String create_time;
            public String update_time;
            public String expire_time;
            public String sign;
            public String packages;
            /**
             * The timestamp is an int, matching TradeBean.
             */
            public int timestamp;
        }

    }
}
