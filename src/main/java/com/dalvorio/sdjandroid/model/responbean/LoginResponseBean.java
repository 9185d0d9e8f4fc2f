/*
 * Carries a payload of an int uid, an access_token string, the nickname, avatar and username
 * strings, three int position ids and an int is_firstl.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class LoginResponseBean extends BaseResponseBean<LoginResponseBean.DataBean> {
    public static class DataBean {

        public int uid;
        public String access_token;
        public String nickname;
        public String avatar;
        public String username;
        /**
         * pos_city, pos_province and pos_district are plain ints, with no names attached in this
         * type.
         */
        public int pos_city;
        public int pos_province;
        public int pos_district;
        public int is_firstl;
    }
}
