package com.dalvorio.sdjandroid.model.responbean;

/**
 * What a share or poster shows: the user's avatar and QR code, the share text, and the team's
 * invite code.
 */
public class UserShareResponseBean extends BaseResponseBean<UserShareResponseBean.DataBean> {

    public static class DataBean {
        public String title;
        public String content;
        public String avatar;
        public String qr_code;
        public String tips;
        /**
         * This is the team's invite code, separate from the user's own qr_code.
         */
        public String group_code;
    }
}
