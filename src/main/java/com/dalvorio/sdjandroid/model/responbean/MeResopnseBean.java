/*
 * Models a profile payload. It holds two Alipay-related records, int auth flags and role, a long
 * mobile, city and district ids with their names, and several strings. It also carries a menu
 * grouped as a list of lists of Menu entries. Each Menu entry can carry an Extra record with
 * further int flags and a value string.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class MeResopnseBean extends BaseResponseBean<MeResopnseBean.DataBean> {


    public static class DataBean {

        public AlipayAccount alipay_account;
        public AlipayAuthInfo alipay_auth_info;
        public int auth_tb;
        public int auth_wx;
        public int mentor_role;
        /**
         * A long rather than an int, because an 11-digit number such as 13800000000 exceeds the
         * int maximum of 2147483647.
         */
        public long mobile;

        /**
         * city_id and district_id are kept as ints next to their name strings, so showing them
         * needs no lookup.
         */
        public int city_id;
        public int district_id;
        public String city_name;
        public String district_name;
        public String online_service;
        public String username;
        public String nickname;
        public String avatar;
        public String state;

        /**
         * The outer list holds the groups, and each inner list holds the Menu entries of one
         * group. Walking it takes two nested loops. An empty outer list means there are no groups
         * at all.
         */
        public List<List<Menu>> menu;

        public static class AlipayAccount {

            public String payee_account;
            public String payee_real_name;
            /**
             * status is an int code, kept separate from the account strings above it.
             */
            public int status;
        }

        public static class AlipayAuthInfo {

            public int id;
            public int uid;
            public String user_id;
            public String user_status;
            public String user_type;
            public String avatar;
            public String nick_name;
            public String gender;
            public String province;
            public String city;
            /**
             * is_certified and is_student_certified are strings, not ints or booleans, so
             * comparisons must be string comparisons.
             */
            public String is_certified;
            public String is_student_certified;
            /**
             * create_time and update_time are longs, while id, uid and status stay as ints.
             */
            public long create_time;
            public long update_time;
            public int status;
        }

        public static class Menu {

            /**
             * group is an int field on each entry, separate from the position of the entry in the
             * nested menu list.
             */
            public int group;
            public int id;
            public String title;
            public String icon;
            public int type;
            public String value;
            public String url;
            /**
             * sort and status are plain ints. Nothing in this class orders or filters entries by
             * them.
             */
            public int sort;
            public int status;
            public Extra extra;

            public static class Extra {

                /**
                 * alipay_auth and is_bound are int flags, and value is a separate string.
                 */
                public int alipay_auth;
                public int is_bound;
                public String value;
            }
        }
    }
}
