/*
 * Wraps a payload that is a List of DataBean entries rather than a single object, as set by the
 * generic argument to BaseResponseBean.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * Because the type argument is List<DataBean>, the payload must be iterated, and an empty list
 * means no entries.
 */
public class OrderResponseBean extends BaseResponseBean<List<OrderResponseBean.DataBean>> {


    public static class DataBean {

        public int id;
        public String order_id;
        public String goods_name;

        public String order_type;
        public String sec_hatched;
        public String correct_qty;
        public int hatch_progress;
        public int status;
        /**
         * goods_id is a double here, unlike the long or String used in the other order beans.
         */
        public double goods_id;
        public String last_hatch_time;
        public String stock_hatched;
        public String is_promote;
        public String stock_hatching;
        public String goods_image;
        public int is_light;
        public int hatch_status;
        /**
         * updateTime is camelCase and a long, while the other timestamp-like fields here are
         * strings.
         */
        public long updateTime;
        public String stock_number;

        /**
         * Set to 0 at construction, which is the same value an int field would hold anyway.
         */
        public int isOne = 0;
    }
}
