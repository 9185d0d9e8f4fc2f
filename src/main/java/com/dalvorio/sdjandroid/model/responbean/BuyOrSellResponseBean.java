/*
 * Holds one page of trade entries with page number and size; each entry has a user, price,
 * quantity, total, a type code and a creation time.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class BuyOrSellResponseBean extends BaseResponseBean<BuyOrSellResponseBean.DataBean>{

    public static class DataBean {
        /**
         * page and page_size are ints that go with this list of entries.
         */
        public int page;
        public int page_size;
        public List<ListData> list;

        public static class ListData {
            public int id;
            public String avatar;
            public String nickname;
            /**
             * Price, quantity and total are text, not numbers.
             */
            public String price;//单价
            public String trans_qty;//买卖数量
            public String trans_amount;//总价
            public int type;//1=买，0=1卖
            /**
             * The creation time is a long.
             */
            public long create_time;//创建时间
        }
    }
}
