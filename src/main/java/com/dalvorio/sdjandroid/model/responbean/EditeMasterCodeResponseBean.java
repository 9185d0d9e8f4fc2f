/*
 * Holds the mentor of the current user: profile, earnings, mentee count, role, tips, id and a
 * countdown.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class EditeMasterCodeResponseBean extends BaseResponseBean<EditeMasterCodeResponseBean.DataBean>{

    public static class DataBean {
        public Mentor mentor;
        public static class Mentor {
            public String nickname;
            public String avatar;
            public String earning_amount;
            public int mentee_qty;
            public String role_name;
            public String wx_id;
            public String tips;
            public int uid;//邀请人id
            /**
             * role is the integer code, and role_name is its text.
             */
            public int role;
            /**
             * The countdown is a long; other values carry its meaning as stated.
             */
            public long countdown;//师徒拜师倒计时: 0=无解除机会 >0=存在解除机会
        }
    }
}
