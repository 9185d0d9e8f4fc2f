/*
 * Lists feed entries, each pairing content text and an avatar with an integer quantity.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class ExplorersGroupTrendsResp extends BaseResponseBean<ExplorersGroupTrendsResp.DataBean>{

    public static class DataBean {
        public List<ListBean> list;

        public static class ListBean {
            public String content;
            public String avatar;
            public int quantity;
        }
    }
}
