/*
 * Models a tracking payload. It holds an Express record with the trace number and company, an
 * is_sign int, a tips string, a DeliverAddress record and a list of TraceDtail entries. The list
 * keeps the order in which the entries were received.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class LogisticsResponseBean extends BaseResponseBean<LogisticsResponseBean.DataBean> {


    public static class DataBean {
        public Express express;
        public int is_sign;
        public String tips;
        public DeliverAddress deliver_address;

        /**
         * Each TraceDtail entry carries its own time strings and context text. No sorting happens
         * here, so display order is the received order.
         */
        public List<TraceDtail> trace_detail;

        public static class Express {
            public String trace_no;
            public String express_company;
        }

        public static class TraceDtail {

            /**
             * time and ftime are both plain strings, and nothing here parses them. Any date
             * handling falls to the code that reads them.
             */
            public String time;
            public String ftime;
            public String context;
        }


        /**
         * Splits the address into province, city, district and address strings, with the consignee
         * and mobile kept alongside.
         */
        public static class DeliverAddress {

            public String consignee;
            public String province;
            public String city;
            public String district;
            public String address;
            public String mobile;
        }
    }
}
