/*
 * Lists history entries, each recording a switch from an original city, district, stock count and
 * amount to the current ones, with the service fee and a creation time.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class ExchangeHistoryResponseBean extends BaseResponseBean<ExchangeHistoryResponseBean.DataBean> {


    public static class DataBean {
        public List<DataBean1> list;

        public static class DataBean1 {
            public String city;
            public String district;
            public String service_fee;
            public String current_stock_number;
            public String current_amount;
            public String original_city;
            public String original_district;
            public String original_stock_number;
            public String original_amount;
            /**
             * create_time is the only field here not kept as text.
             */
            public long create_time;
        }
    }
}
