/*
 * Describes a payload with an energy block, a buy block, and a record list of content with time
 * descriptions.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class GetExploreChickResp extends BaseResponseBean<GetExploreChickResp.DataBean> {

    public static class DataBean {
        public Energy energy;
        public Buy buy;
        public Record record;

        public static class Record {
            /**
             * 记录 is a non-ASCII identifier, which Java allows; anything that fills fields by name
             * fills it only from a key spelled the same way.
             */
            public String 记录;
            public List<ListData> list;

            public static class ListData {
                public String content;
                public String time_desc;
            }
        }

        public static class Buy {
            public String title;

            public String balance;
            public String unit_price;
        }

        public static class Energy {
            public String tips;
            public String btn_name;
            public String title;
            public String picture;
            /**
             * energy and total_energy are ints, e.g. 40 of 100 is 40%.
             */
            public int energy;
            public int total_energy;
        }
    }
}
