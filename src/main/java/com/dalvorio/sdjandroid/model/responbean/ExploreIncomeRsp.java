/*
 * Lists income entries, each with text, an amount, a time description, a type code and an item id.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class ExploreIncomeRsp extends BaseResponseBean<ExploreIncomeRsp.DataBean> {

    public static class DataBean {
        public List<ListData> list;

        public static class ListData {
            public String content;
            public int income;
            public String time_desc;
            public int income_type; // 1-sdj币, 2-小鸡, 3-卡片, 4-其他
            /**
             * item_id is a long, and its note says only some entries carry it.
             */
            public long item_id;   // 兑换中奖记录有,
        }


    }
}
