/*
 * Wraps a single AutoExplore record of two long durations and two int flags.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class OpenAutoExplorResp
        extends BaseResponseBean<OpenAutoExplorResp.DataBean> {


    public static class DataBean {
        public AutoExplore auto_explore;

        public static class AutoExplore {

            /**
             * time_length and auto_countdown are longs, while is_open and unlimited are int flags.
             */
            public long time_length;
            public long auto_countdown;
            public int is_open;
            public int unlimited;
        }
    }
}
