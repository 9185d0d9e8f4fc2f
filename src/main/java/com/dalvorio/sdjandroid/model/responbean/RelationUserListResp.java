/*
 * Carries result_qty and tips strings and a list of ListBean users, each with an avatar, a
 * nickname, a create_time, an int is_header and a desc.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class RelationUserListResp extends BaseResponseBean<RelationUserListResp.DataBean> {


    public static class DataBean {
        public String result_qty;
        public String tips;

        public List<ListBean> list;

        public static class ListBean {

            public String avatar;
            public String nickname;
            /**
             * create_time is a String here, unlike the long timestamps in most of the other beans.
             */
            public String create_time;
            public int is_header;
            public String desc;
        }
    }
}
