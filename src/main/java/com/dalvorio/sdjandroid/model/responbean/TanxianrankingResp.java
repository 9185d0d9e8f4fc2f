package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * Explorer ranking: one page of rows (users, or shops on the store tab) and the user's own place.
 */
public class TanxianrankingResp extends BaseResponseBean<TanxianrankingResp.DataBean> {

    public static class DataBean {
        public List<ListBean> list;
        public MyRanking my_ranking;

        /**
         * Rows serve both tabs. User rows use nickname, avatar and own_explore_eggs, and shop rows
         * use the shop fields.
         */
        public static class ListBean {
            public int ranking;
            public String nickname;
            public String avatar;
            public String own_explore_eggs;
            public String shop_id;
            public String seller_id;
            public String shop_title;
            public String pict_url;
            public int explores_num;
            public int explores_people;
        }

        /**
         * This has the same shape as a user row, without any shop fields.
         */
        public static class MyRanking {
            public int ranking;
            public String nickname;
            public String avatar;
            public String own_explore_eggs;
            public int explores_num;
        }
    }
}
