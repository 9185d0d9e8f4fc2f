/*
 * Wraps a payload that is a List of DataBean entries, each with order, goods and hatch strings, an
 * int id and an int is_light.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * The List type argument means the payload is iterated, and an empty list means there are no
 * entries.
 */
public class StudioBean extends BaseResponseBean<List<StudioBean.DataBean>> {


    public static class DataBean {


        public int id;
        public String order_id;
        public String order_type;
        public String goods_image;
        public String stock_number;
        public String last_hatch_time;
        public String sec_hatched;
        public String district;
        public String nickname;
        /**
         * buy_time and create_time are strings, so they need parsing before any comparison.
         */
        public String buy_time;
        public String goods_id;
        public String goods_name;
        public int is_light;
        public String create_time;
    }
}
