package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * The apprentice page: profile, an optional popup, the tasks required and the rights earned.
 */
public class TudiResponseBean extends BaseResponseBean<TudiResponseBean.DataBean> {

    public static class DataBean {
        public Profile profile;
        /**
         * This reuses ShifuResponseBean's Modal type, so a change there changes this reply too.
         */
        public ShifuResponseBean.DataBean.Modal modal;
        public Require require;
        public Right right;

        public static class Profile {
            /**
             * role is an int, unlike the string fields beside it.
             */
            public int role;
            public String nickname;
            public String avatar;
            public String mobile;
            public String wx_id;
        }

        public static class Require {
            public String title;
            public List<ListData> list;

            /**
             * One task: type 1 shows progress toward quota, other types show body; status 0 is
             * the active button look, 1 the finished one.
             */
            public static class ListData {
                public int type;
                public int status;
                public String subject;
                public String body;
                public String icon;
                public String button_name;
                /**
                 * quota, complete_quota and progress are read only for type 1 tasks. Other types
                 * show body instead.
                 */
                public int quota;
                public int complete_quota;
                public int progress;
                public String url;
            }
        }

        public static class Right {
            public String title;
            /**
             * Each right earned is one Detail, shown with its icon, subject and body.
             */
            public List<Detail> detail;

            public static class Detail {
                public String subject;
                public String body;
                public String icon;
            }
        }
    }
}
