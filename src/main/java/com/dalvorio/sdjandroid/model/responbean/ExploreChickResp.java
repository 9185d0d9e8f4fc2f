/*
 * Holds a polling payload with chick counts, descriptions and auto-explore settings.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.io.Serializable;

public class ExploreChickResp extends BaseResponseBean<ExploreChickResp.DataBean> {

    public static class DataBean {
        /**
         * Defaults to 10 so a response without refresh_time still gives a nonzero poll interval
         * instead of 0.
         */
        public int refresh_time = 10;  // 轮询刷新时间
        public String chick_qty;
        public String home_chick_qty;
        public String chick_desc;
        public String explore_desc;
        public AutoExplore auto_explore;

        /**
         * Serializable, so it can be put in an Intent or Bundle as an extra; it has the same
         * fields as ExploreHomeRsp.DataBean.AutoExplore but is a distinct type.
         */
        public static class AutoExplore implements Serializable {
            public int is_open;
            public long time_length;
            public String time_txt;
            public int unlimited;
            public String unlimited_txt;
            public long auto_countdown;   // TODO 5 eggs 秒
            public String share_rule;
        }
    }
}
