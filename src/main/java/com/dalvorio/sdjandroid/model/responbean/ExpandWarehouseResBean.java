/*
 * Describes a payload in three parts: a shop block with title, tips, quantity and button text, a
 * buy block with balance and unit price, and a paged record list of content with time
 * descriptions.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class ExpandWarehouseResBean
        extends BaseResponseBean<ExpandWarehouseResBean.DataBean> {

    public static class DataBean {
        public Shop shop;
        public Buy buy;
        public Record record;

        public static class Record {
            public String title;
            public List<ListData> list;
            /**
             * Record keeps page and page_size as ints, unlike the amounts in Buy and Shop, which
             * stay text.
             */
            public int page;
            public int page_size;

            public static class ListData {
                public String content;
                public String time_desc;
            }
        }

        public static class Buy {
            public String title;
            public String balance;
            public String unit_price;
        }

        public static class Shop {
            public String title;
            public String tips;
            public String quantity;
            public String btn_name;
        }
    }
}
