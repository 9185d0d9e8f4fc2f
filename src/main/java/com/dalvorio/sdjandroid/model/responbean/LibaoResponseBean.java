/*
 * Wraps a payload with a single tips string and also declares a nested ListData record with a long
 * item_id, a title, a picture and a price.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class LibaoResponseBean extends BaseResponseBean<LibaoResponseBean.DataBean> {


    public static class DataBean {

        public String tips;


        public static class ListData {

            public long item_id;
            public String item_title;
            public String picture;
            public String price;
        }
    }
}
