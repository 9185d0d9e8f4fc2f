/*
 * Holds an egg ranking: the current user's own entry and a ranked list of others.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class EggRankingResp
        extends BaseResponseBean<EggRankingResp.DataBean> {
    public static class DataBean{
        /**
         * mine is separate from list and also carries the user's uid.
         */
        public Mine mine;
        public List<ListData> list;
        public static class Mine{
            public int uid;
            public String nickname;
            public String avatar;
            public int rank;
            /**
             * The egg totals are text, not numbers.
             */
            public String total_egg;
        }
        public static class ListData{
            public String nickname;//名称
            public String avatar;//头像
            public String total_egg;//鸡蛋总量
            public int rank;//排名
        }
    }
}
