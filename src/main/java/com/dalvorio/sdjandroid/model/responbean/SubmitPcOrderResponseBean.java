package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * Orders found for the user: how many were found, how many are new, and the new ones.
 */
public class SubmitPcOrderResponseBean extends BaseResponseBean<SubmitPcOrderResponseBean.DataBean> {

    public static class DataBean {
        public int found_item_qty;
        public int new_item_qty;
        /**
         * This list holds only the new orders, so its size goes with new_item_qty, not
         * found_item_qty.
         */
        public List<NewItem> new_items;

        public static class NewItem {
            public String item_pic;
            public String item_title;
            /**
             * Quantities arrive as strings and must be parsed before any arithmetic.
             */
            public String stock_qty;
            public String egg_qty;
            public String order_type;
        }
    }
}
