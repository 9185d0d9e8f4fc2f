package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * One page of withdrawal records.
 */
public class WithDrawHistoryResponseBean extends BaseResponseBean<WithDrawHistoryResponseBean.DataBean> {

    public static class DataBean {
        public List<ListDataBean> list;

        /**
         * Amount and stock number are strings. Only create_time is numeric.
         */
        public static class ListDataBean {
            public String type_name;
            public String amount;
            public String stock_number;
            public long create_time;
        }
    }
}
