package com.dalvorio.sdjandroid.model.responbean;

/**
 * Terms for a consign or purchase order: units, price, held quantity, tips and balance.
 */
public class TradRequestBean extends BaseResponseBean<TradRequestBean.DataBean> {

    public static class DataBean {
        /**
         * All terms are decimal strings and must be parsed before computing a total.
         */
        public String unit_qty;
        public String unit_price;
        public String food_qty;
        public String tips;
        public String balance;
    }
}
