/*
 * Carries a payload of an int type, a long create_time, several stock figures kept as strings, a
 * yesterday string and a nested Order record with its own goods and stock fields.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class MainDialogResponseBean extends BaseResponseBean<MainDialogResponseBean.DataBean> {



    public static class DataBean {

        public int type;
        public long create_time;
        public String stock_range;
        public String stock_qty;
        public String stock_price;
        public String stock_value;
        public String yesterday;
        public String stock_reward;
        /**
         * Order has its own stock_reward, separate from the one on DataBean. The two are read
         * independently.
         */
        public Order order;

        public static class Order {

            public String order_type;
            public String goods_image;
            public String goods_name;
            public String stock_number;
            public String stock_reward;

        }
    }
}
