package com.dalvorio.sdjandroid.model.responbean;

/**
 * One row per apprentice application: who applied, when, and its status.
 */
public class TudiApplyListResponseBean extends BaseResponseBean<TudiApplyListResponseBean.DataBean> {

    public static class DataBean {

        public static class ListData {
            public String nickname;
            public String avatar;
            /**
             * This is display text only. The row carries no numeric status to branch on.
             */
            public String status_name;
            public long create_time;
        }
    }
}
