/*
 * Carries a summary of counts, values and prices as text, alongside a double multiplier, a rank,
 * and order and notification counts.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class GuResponseBean extends BaseResponseBean<GuResponseBean.DataBean> {

    /**
     * hatching : 10
     * hatched : 0
     * stock_reward : 0
     * today_stock_price : 1.0
     * today_hatched : 0
     */

    public static class DataBean {
        public String hatching;
        public String hatched;
        public String today_hatched;
        public String stock_number;
        public String stock_value;
        public String today_stock_price;
        public String stock_reward;
        /**
         * addition_times is the only double; it and most of the fields below do not appear in the
         * five-key sample above, so they may be left unset.
         */
        public double addition_times;
        public String sec_stock_value;
        public int cloud_rank;
        public String up_speed;
        public String down_speed;
        public int new_order;
        public int new_notification;
    }
}
