/*
 * Holds a page of ListBean records together with the int page and page_size values that come with
 * them.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class LightningResponseBean extends BaseResponseBean<LightningResponseBean.DataBean> {

    public static class DataBean {


        public int page;
        public int page_size;
        public List<ListBean> list;

        public static class ListBean {

            public int id;
            public long item_id;
            public String item_title;
            public String item_price;
            public String item_pic;
            /**
             * stock_qty is a String while sale_qty is an int, so arithmetic between the two needs
             * a parse first.
             */
            public String stock_qty;
            public int sale_qty;
            public int status;
            /**
             * A long, so values past the int limit of 2147483647 fit.
             */
            public long expire_time;
        }
    }
}
