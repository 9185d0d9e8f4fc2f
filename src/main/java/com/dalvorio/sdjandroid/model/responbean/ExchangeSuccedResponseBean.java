/*
 * Describes the result of a switch: a service fee, a note, and the holdings before and after.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class ExchangeSuccedResponseBean extends BaseResponseBean<ExchangeSuccedResponseBean.DataBean> {


    /**
     * service_fee : 苏州市
     * note :
     * original : {"district":"滏阳区","stock_hatching":"4135","stock_number":"9","stock_value":"37215"}
     * after : {"district":"哪吒区","stock_hatching":"6558","stock_number":"1","stock_value":"6558"}
     */

    public static class DataBean {
        /**
         * Each String field starts as "" so text left unset reads as empty rather than null;
         * original and after have no default and can still be null.
         */
        public String service_fee = "";
        public String note = "";
        public Original original;
        public After after;

        public static class Original {
            public String district = "";
            public String stock_hatching = "";
            public String stock_number = "";
            public String stock_value = "";
        }

        /**
         * After mirrors Original field for field, including the "" defaults.
         */
        public static class After {
            public String district = "";
            public String stock_hatching = "";
            public String stock_number = "";
            public String stock_value = "";
        }
    }
}
