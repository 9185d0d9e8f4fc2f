/*
 * Holds a list of chick activity entries, each with a nickname, quantity, creation time, content
 * and time description.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class ChickInfoResponseBean extends BaseResponseBean<ChickInfoResponseBean.DataBean> {

    public static class DataBean {

        public List<ListData> list;

        public static class ListData {
            public String nickname;
            public int quantity;
            /**
             * create_time is text here, sitting beside a separate time_desc string.
             */
            public String create_time;
            public String content;
            public String time_desc;
        }
    }
}
