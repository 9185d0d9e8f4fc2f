/*
 * Carries a total_number string and a list of ListData records, each with an int quantity, a
 * stock_amount string and a long create_time.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class SellChickRecordResp extends BaseResponseBean<SellChickRecordResp.DataBean> {


    public static class DataBean {
        public String total_number;
        public List<ListData> list;

        public static class ListData {
            /**
             * quantity is an int while stock_amount is a string, so combining them needs a parse
             * first.
             */
            public int quantity;
            public String stock_amount;
            public long create_time;
        }
    }
}
