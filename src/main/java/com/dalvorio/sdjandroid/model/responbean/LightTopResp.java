package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * Carries a payload of one Mine record and a list of ListDate records, each with an avatar, a
 * nickname, a string stock_number and an int rank.
 */
public class LightTopResp extends BaseResponseBean<LightTopResp.DataBean> {

    public static class DataBean {
        public Mine mine;
        public List<ListDate> list;

        /**
         * ListDate and Mine declare the same four fields but are separate types, so one cannot be
         * assigned to or passed as the other.
         */
        public static class ListDate {
            public String avatar;
            public String nickname;
            public String stock_number;
            public int rank;
        }

        public static class Mine {
            public String avatar;
            public String nickname;
            public String stock_number;
            public int rank;
        }
    }
}
