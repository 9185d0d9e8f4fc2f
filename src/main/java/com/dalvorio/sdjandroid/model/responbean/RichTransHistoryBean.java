/*
 * Extends BaseResponseListBean.DataBean with ListBean as its element type and adds a type_list
 * object. TypeListBean maps the JSON keys "1" to "4" onto fields. ListBean.title() turns the int
 * type of a record into one of four fixed labels.
 */
package com.dalvorio.sdjandroid.model.responbean;

import com.google.gson.annotations.SerializedName;
import com.dalvorio.sdjandroid.model.responbean.listBase.BaseResponseListBean;

public class RichTransHistoryBean extends BaseResponseListBean.DataBean<RichTransHistoryBean.ListBean> {


    public TypeListBean type_list;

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

        public String status_name;
        public int status;
        public int trade_id;
        public String content;
        public int type;
        /**
         * A long, so values above the int limit of 2147483647 fit. The simple bean declares this
         * field as an int instead.
         */
        public long create_time;

        /**
         * Picks one of four fixed labels by the value of type. For example, type 3 returns the
         * third label, while 0, 5 or any other value falls to default and returns the empty string
         * set before the switch.
         */
        public String title() {
            String s = "";
            switch (type) {
                case 1:
                    s = "发布寄售";
                    break;
                case 2:
                    s = "发布收购";
                    break;
                case 3:
                    s = "买饭团";
                    break;
                case 4:
                    s = "卖饭团";
                    break;
                default:
                    break;
            }
            return s;
        }
    }
}
