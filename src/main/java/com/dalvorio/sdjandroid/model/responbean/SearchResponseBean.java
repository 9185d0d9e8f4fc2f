/*
 * Wraps a list of plain strings, and also declares a nested ListData record with product, shop,
 * price and coupon fields.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class SearchResponseBean extends BaseResponseBean<SearchResponseBean.DataBean> {


    public static class DataBean {


        /**
         * The list holds Strings, not ListData records, so each element is read as text.
         */
        public List<String> list;

        /**
         * Prices such as reserve_price and zk_final_price are strings, while coupon_price and
         * volume are ints, so comparing them needs parsing first.
         */
        public static class ListData {
            public String desc;
            /**
             * num_iid and seller_id are longs, which keeps ids above 2147483647 intact.
             */
            public long num_iid;
            public String title;
            public String reserve_price;
            public String pict_url;
            public long seller_id;
            public String shop_title;
            public String stock_qty;
            public String zk_final_price;
            public String item_url;
            public String url;
            public String coupon_share_url;

            public int coupon_price;
            public String coupon_info;

            public int user_type;
            public String provcity;
            public int volume;
            public String volume_text;
        }
    }
}
