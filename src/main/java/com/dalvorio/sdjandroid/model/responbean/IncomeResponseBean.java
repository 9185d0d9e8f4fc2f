/*
 * Models a response whose DataBean combines a Profit summary, a list of content strings and a list
 * of ListData records. Profit keeps its three amounts as strings, so sums or comparisons need
 * parsing first. Each ListData record pairs an int role and an int status with the matching
 * role_name and status_name strings.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class IncomeResponseBean extends BaseResponseBean<IncomeResponseBean.DataBean> {


    public static class DataBean {

        public Profit profit;
        public List<String> content;

        public static class Profit{

            /**
             * total, commission and train_amount are kept as strings, exactly as received.
             */
            public String total;
            public String commission;
            public String train_amount;
        }



        public List<ListData> list;


        public static class ListData {

            /**
             * role and status arrive as int codes beside ready-made name strings, so showing them
             * needs no lookup of the code.
             */
            public int role;
            public String role_name;
            public String avatar;
            public int status;
            public String status_name;
            public String wx_id;
            public String nickname;
            public String amount;
            public String note;
            /**
             * A long, so timestamp values above the int limit of 2147483647 still fit.
             */
            public long create_time;

        }
    }
}
