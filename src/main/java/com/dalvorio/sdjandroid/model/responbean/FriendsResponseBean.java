/*
 * Holds one page of a friend list with page, page_size, total_count and the entries.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class FriendsResponseBean extends BaseResponseBean<FriendsResponseBean.DataBean> {

    public static class DataBean {

        public int page;
        public int page_size;
        /**
         * total_count with page_size gives the page count, e.g. 45 entries at 20 per page need 3
         * pages.
         */
        public int total_count;
        public List<Friend> list;

        public static class Friend {
            public String nickname;
            public String avatar;
            public int id;
            public long create_time;
        }
    }
}
