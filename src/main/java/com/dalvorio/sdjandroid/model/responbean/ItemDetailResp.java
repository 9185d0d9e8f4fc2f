/*
 * Models an item detail payload made of four parts: item_info, order_info, invalid and verify.
 * OrderInfo holds a title and a list of name and value pairs. Invalid holds a title and a list of
 * content strings. Several string fields start as "--", so a value that is never assigned reads as
 * that placeholder instead of null.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class ItemDetailResp extends BaseResponseBean<ItemDetailResp.DataBean> {

    public static class DataBean {

        public ItemInfo item_info;
        public OrderInfo order_info;
        public Invalid invalid;
        public Verify verify;


        public static class Invalid {
            public String title;
            public List<String> content;
        }

        public static class OrderInfo {

            public String title;
            public List<Info> info;


            /**
             * The "--" initializers run at construction, so a pair missing from the payload shows
             * "--" for both name and value.
             */
            public static class Info {
                public String name = "--";
                public String value = "--";
            }
        }

        /**
         * Declared without static, unlike its sibling types, so each instance belongs to an
         * enclosing DataBean. Its "--" initializers apply when an instance is built through that
         * constructor.
         */
        public class ItemInfo {
            public int id;
            /**
             * goods_id is a String here, while OrderDetailsResponBean.ItemInfo declares it as a
             * long.
             */
            public String goods_id;
            public String goods_image;
            public String goods_name = "--";
            public String goods_price = "--";
            public String goods_original_price;
            public String egg;
            public String light = "--";
            public String value_txt = "--";
            /**
             * order_time and create_time are longs, which lets them hold values beyond the int
             * range.
             */
            public long order_time;
            public String order_type;
            public String shop_title;
            public long seller_id;
            public int status;
            public String order_id;
            public int hatch_status;
            public String quantity;
            public int is_light;
            public long create_time;
            public String properties;
            public String detail_url;
            public int is_promote;
        }

        public static class Verify {
            public String verify_title;
            public String verify_desc;
            public String correct_url;
            public String correct_txt;
            public String tips_title;
            public String tips_content;
        }
    }
}
