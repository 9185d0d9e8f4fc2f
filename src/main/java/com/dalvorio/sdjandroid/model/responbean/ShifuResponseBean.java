/*
 * Models a payload of five parts: profile, modal, profit, team and require. Profit and Team keep
 * every figure as a string. Require holds display strings and a list of ListData entries with int
 * quota, complete_quota and progress. Each part is read on its own, and none refers to another.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class ShifuResponseBean extends BaseResponseBean<ShifuResponseBean.DataBean> {

    public static class DataBean {
        public Profile profile;

        public static class Profile {
            public int role;
            public String role_name;
            public String avatar;
            /**
             * mobile is a String here, unlike the long used in MeResopnseBean.
             */
            public String mobile;
            public String nickname;
            public String wx_id;
            public String identify_code;
        }

        public Modal modal;

        public static class Modal {
            public String icon;
            public String title;
            public String content;
        }

        public Profit profit;

        public static class Profit {
            /**
             * balance, today, current_month and total are strings, so any sum or comparison needs
             * parsing first.
             */
            public String balance;
            public String today;
            public String current_month;
            public String total;
        }

        public Team team;

        public static class Team {
            public String tu_sun_qty;
            public String apply_qty;
            public String person_qty;

        }

        public Require require;

        public static class Require {
            public String title;
            public String tips;
            /**
             * tips_color is a plain string, and nothing in this class parses or checks it.
             */
            public String tips_color;
            public String contract;
            public List<ListData> list;

            public static class ListData {
                public String subject;
                public int quota;
                public int complete_quota;
                /**
                 * progress is delivered as its own int and is not computed from quota and
                 * complete_quota in this class.
                 */
                public int progress;
            }
        }
    }
}
