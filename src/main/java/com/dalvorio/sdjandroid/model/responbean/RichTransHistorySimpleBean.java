/*
 * Declares its own code, msg, data and time fields instead of extending a base class. The data
 * holds paging ints, a TypeListBean keyed "1" to "4" and a list of ListBean trade records. It has
 * no title() method, so mapping type to a label is left to callers.
 */
package com.dalvorio.sdjandroid.model.responbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RichTransHistorySimpleBean {



    public int code;
    public String msg;
    public DataBean data;
    public int time;

    public static class DataBean {


        public int page;
        public int page_size;
        public TypeListBean type_list;
        public List<ListBean> list;


        public static class TypeListBean {

            @SerializedName("1")
            public String _$1;
            @SerializedName("2")
            public String _$2;
            @SerializedName("3")
            public String _$3;
            @SerializedName("4")
            public String _$4;


        }



        public static class ListBean {
            public int id;
            public int trade_id;
            public int uid;
            public int relation_uid;
            /**
             * food_qty, amount and price are strings, while ids, type and status are ints.
             */
            public String food_qty;
            public String amount;
            public String price;
            public int type;
            public int status;
            public String content;
            public String status_name;
            /**
             * An int, so it holds values only up to 2147483647. RichTransHistoryBean.ListBean uses
             * a long for the same field name.
             */
            public int create_time;

        }
    }
}
