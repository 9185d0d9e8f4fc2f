package com.dalvorio.sdjandroid.model.responbean;

/**
 * Taobao shop explorer teams: how many there are, and one row per team.
 */
public class TbShopExplorersResp extends BaseResponseBean<TbShopExplorersResp.DataBean> {

    public static class DataBean {
        /**
         * The team count is kept as a string.
         */
        public String result_qty;

        public static class ListBean {
            /**
             * group_id is the only numeric field of a team row.
             */
            public int group_id;
            public String shop_title;
            public String pict_url;
            public String group_eggs;
            public String group_people;
        }
    }
}
