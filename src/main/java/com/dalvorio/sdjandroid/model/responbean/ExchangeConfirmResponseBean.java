/*
 * Describes a confirmation payload that pairs the holding before a switch (original) with the
 * holding after it (after), plus a fee, following the sample in the class comment.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class ExchangeConfirmResponseBean extends BaseResponseBean<ExchangeConfirmResponseBean.DataBean> {

    /**
     * original : {"district":"钻石区","stock_price":"4885","yesterday_range":"4.86","stock_number":"3","stock_value":"14655","district_id":150}
     * after : {"district":"年会区","stock_price":"5560","yesterday_range":"-12.03","stock_number":"2","stock_value":"11120","district_id":21}
     * fee : 1108
     */

    public static class DataBean {
        public Original original;
        public After after;
        /**
         * fee is a String even though the sample shows a bare number such as 1108, so callers must
         * parse it before doing arithmetic.
         */
        public String fee;

        public static class Original {
            public String district;
            public String stock_price;
            public String yesterday_range;
            public String stock_number;
            public String stock_value;
            public int district_id;
        }

        /**
         * After has the same fields as Original but is a separate type, and in both only
         * district_id is numeric while prices, counts and values stay as text.
         */
        public static class After {
            public String district;
            public String stock_price;
            public String yesterday_range;
            public String stock_number;
            public String stock_value;
            public int district_id;
        }
    }
}
