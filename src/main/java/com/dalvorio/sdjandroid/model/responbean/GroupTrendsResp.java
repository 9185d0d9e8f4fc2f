/*
 * Lists feed entries with content, an avatar, an integer quantity and a time description.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class GroupTrendsResp extends BaseResponseBean<GroupTrendsResp.DataBean> {

    public static class DataBean {
        public List<ListData> list;

        public static class ListData {
            public String content;
            public String avatar;
            public int quantity;
            public String time_desc;
        }
    }
}
