/*
 * Holds an announcement payload: a link, an image with its size, a close flag and a display rule.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class AnnouncementResp extends BaseResponseBean<AnnouncementResp.DataBean> {
    public static class DataBean {
        public String url;
        public String pic;
        public int width;
        public int height;
        public int is_close;
        public Rule rule;
        /**
         * Groups three integer limits for showing the announcement.
         */
        public static class Rule {
            public int total;
            public int interval_time;
            public int daily;
        }
    }
}
