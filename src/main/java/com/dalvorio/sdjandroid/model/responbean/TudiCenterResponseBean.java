package com.dalvorio.sdjandroid.model.responbean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The apprentice's centre: their own profile, the master who invited them, their mentor, and the
 * reasons they may report with.
 */
public class TudiCenterResponseBean extends BaseResponseBean<TudiCenterResponseBean.DataBean> {

    public static class DataBean {
        public Profile profile;
        public Master master;
        public Mentor mentor;
        /**
         * This is an ArrayList, which Bundle.putStringArrayList takes directly.
         */
        public ArrayList<String> report_reason;

        public static class Profile {
            public String nickname;
            public String avatar;
            public String mobile;
            public String wx_id;
            public String role_name;
        }

        /**
         * Master and Mentor share the contact fields. Only Master carries tips.
         */
        public static class Master {
            public String nickname;
            public String avatar;
            public String mobile;
            public String wx_id;
            public String tips;
        }

        /**
         * Serializable, so it can be passed to the mentor details screen in a Bundle.
         */
        public static class Mentor implements Serializable {
            /**
             * Keep this fixed. Changing it makes a Bundle written before the change fail to read
             * back.
             */
            private static final long serialVersionUID = 1L;
            public String nickname;
            public String avatar;
            public String mobile;
            public String wx_id;
        }
    }
}
