/*
 * Models an order detail payload. It holds an OrderInfo with only a detail_url and an ItemInfo
 * with goods, order, stock and hatch fields. The fields mix longs, ints, doubles and strings, so
 * callers must match each field's declared type.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class OrderDetailsResponBean extends BaseResponseBean<OrderDetailsResponBean.DataBean> {

    public static class DataBean {

        public OrderInfo order_info;
        public ItemInfo item_info;

        public static class OrderInfo {

            public String detail_url;
        }

        public static class ItemInfo {

            public int uid;
            public String order_id;
            /**
             * goods_id is a long here, while ItemDetailResp keeps it as a String and
             * OrderResponseBean as a double.
             */
            public long goods_id;
            public String goods_image;
            public String goods_name;
            public String goods_price;
            public String goods_original_price;
            public long order_time;
            public String order_type;
            public String shop_title;
            public int status;
            /**
             * stock_number, stock_hatched and stock_hatching are strings, so any arithmetic on
             * them needs a parse first.
             */
            public String stock_number;
            public int subsidy;
            public String stock_hatched;
            public String stock_hatching;
            public int remain_days;
            public int hatch_status;
            /**
             * hatch_progress is its own int and is not computed from the stock fields in this
             * class.
             */
            public int hatch_progress;
            /**
             * stock_reward and addition_times are doubles, so values such as 0.1 are held in
             * binary floating point and can show small rounding in arithmetic.
             */
            public double stock_reward;
            public double addition_times;
            public int is_light;
            public int is_ban;
            public String properties;
            public String state_name;
        }
    }
}
