/*
 * Wraps a list of ListBean groups. Each group has name, state, people and egg strings, an int
 * group_id, an int is_header and a list of GroupMember entries.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class RelationExploresResp extends BaseResponseBean<RelationExploresResp.DataBean> {


    public static class DataBean {
        public List<ListBean> list;

        public static class ListBean {
            public String group_name;
            public String header_state;
            /**
             * group_people and group_eggs are strings, so they need parsing before any arithmetic.
             */
            public String group_people;
            public String group_eggs;
            public int group_id;
            public int is_header;
            public List<GroupMember> group_member;

            /**
             * GroupMember holds only an avatar string. Nothing else about a member is carried
             * here.
             */
            public static class GroupMember {
                public String avatar;
            }
        }
    }
}
