/*
 * Describes a group in detail: the group head's profile and contact text, group totals, the
 * caller's relation and status flags, linked shop data, and avatar lists for related users and
 * members.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class GroupDetailInfoResp extends BaseResponseBean<GroupDetailInfoResp.DataBean> {

    public static class DataBean {
        public String qr_code;
        public String header_nickname;
        public String header_avatar;
        public String header_url;
        public String header_wx;
        public String header_state;
        public String group_people;
        public String group_eggs;
        /**
         * own_relation is text while is_share, is_create and is_header are int flags, so
         * own_relation is compared against "1" or "2" as strings.
         */
        public String own_relation;  // 1-上级, 2-下级,
        public List<OwnRelationUser> own_relation_user;
        public int is_share;  // 是否分享过
        public String pict_url;
        public String shop_id;
        public String shop_title;
        public String shop_type;
        public String seller_nick;
        public String shop_url;
        public String seller_id;
        public int is_create;   // 是否创建了团队
        public int is_header;  // 是否是团队长
        public String own_eggs;
        public String group_name;
        public String group_code;
        public List<GroupMember> group_member;

        /**
         * OwnRelationUser and GroupMember each carry only an avatar.
         */
        public static class OwnRelationUser {
            public String avatar;
        }

        public static class GroupMember {
             public String avatar;
        }
    }
}
