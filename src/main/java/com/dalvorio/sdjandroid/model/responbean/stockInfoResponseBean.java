package com.dalvorio.sdjandroid.model.responbean;

/**
 * The user's stock value, frozen value and today's stock price, as decimal strings.
 */
public class stockInfoResponseBean extends BaseResponseBean<stockInfoResponseBean.DataBean> {

    public static class DataBean {
        /**
         * These are decimal strings. Parse them to BigDecimal to keep exact digits.
         */
        public String stock_value;
        public String freeze_value;
        public String today_stock_price;
    }
}
