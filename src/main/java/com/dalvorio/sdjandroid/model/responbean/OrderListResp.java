/*
 * Wraps a list of ListBean order entries with a jump_url and two totals, total_light and
 * total_egg, both kept as strings.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class OrderListResp
        extends BaseResponseBean<OrderListResp.DataBean> {


    public static class DataBean {

        public List<ListBean> list;
        public String jump_url;

        public String total_light;
        public String total_egg;

        /**
         * Each entry mixes int flags and status codes with string values such as egg, light and
         * value_txt.
         */
        public static class ListBean {

            public int id;
            public String order_type;
            public String goods_id;
            public String goods_name;
            public String goods_image;
            public int is_light;
            public int is_promote;
            public String egg;
            public String light;
            public int hatch_status;
            public int status;
            /**
             * err_text and err_type are both strings and are read independently of the int status
             * fields.
             */
            public String err_text;
            public String err_type;
            public String value_txt;
        }
    }
}
