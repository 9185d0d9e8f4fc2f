package com.dalvorio.sdjandroid.model.responbean;

/**
 * The Alipay user info shared with the app.
 */
public class ZhifubaoInfoResp extends BaseResponseBean<ZhifubaoInfoResp.DataBean> {

    public static class DataBean {
        public String tips;
        public UserInfo user_info;

        /**
         * The Alipay profile. All fields are strings, with province and city kept apart.
         */
        public static class UserInfo {
            public String avatar;
            public String nick_name;
            public String province;
            public String city;
            public String mobile;
        }
    }
}
