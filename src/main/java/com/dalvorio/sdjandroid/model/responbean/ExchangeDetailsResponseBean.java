/*
 * Describes one district's detail: today's change and price, yesterday's price, an estimate, and
 * two day-by-day series, one of percentage changes and one of prices. In the sample in the class
 * comment both series use the same month.day labels in the same order, so a chart can line them up
 * by index.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class ExchangeDetailsResponseBean extends BaseResponseBean<ExchangeDetailsResponseBean.DataBean> {

    /**
     * range_list : [{"date":"11.13","range":"-5.40%"},{"date":"11.14","range":"8.47%"},{"date":"11.15","range":"4.97%"},{"date":"11.16","range":"11.25%"},{"date":"11.17","range":"6.58%"},{"date":"11.18","range":"-3.50%"},{"date":"11.19","range":"-7.23%"},{"date":"11.20","range":"0.36%"},{"date":"11.21","range":"0.40%"},{"date":"11.22","range":"-0.39%"},{"date":"11.23","range":"-1.11%"},{"date":"11.24","range":"-1.92%"},{"date":"11.25","range":"2.72%"},{"date":"11.26","range":"1.19%"},{"date":"11.27","range":"0.59%"},{"date":"11.28","range":"0.39%"},{"date":"11.29","range":"0.98%"},{"date":"11.30","range":"11.10%"},{"date":"12.01","range":"10.61%"},{"date":"12.02","range":"9.64%"},{"date":"12.03","range":"10.48%"},{"date":"12.04","range":"-1.97%"},{"date":"12.05","range":"-3.58%"},{"date":"12.06","range":"4.47%"},{"date":"12.07","range":"6.53%"},{"date":"12.08","range":"0.54%"},{"date":"12.09","range":"-0.45%"},{"date":"12.10","range":"-0.84%"},{"date":"12.11","range":"-0.81%"}]
     * today_range : -0.81%
     * today_price : 4861
     * yesterday_price : 4861
     * price_list : [{"date":"11.13","price":"3730"},{"date":"11.14","price":"4046"},{"date":"11.15","price":"4245"},{"date":"11.16","price":"4722"},{"date":"11.17","price":"5033"},{"date":"11.18","price":"4856"},{"date":"11.19","price":"4506"},{"date":"11.20","price":"4523"},{"date":"11.21","price":"4541"},{"date":"11.22","price":"4523"},{"date":"11.23","price":"4473"},{"date":"11.24","price":"4388"},{"date":"11.25","price":"4508"},{"date":"11.26","price":"4562"},{"date":"11.27","price":"4589"},{"date":"11.28","price":"4607"},{"date":"11.29","price":"4652"},{"date":"11.30","price":"5168"},{"date":"12.01","price":"5716"},{"date":"12.02","price":"6267"},{"date":"12.03","price":"6924"},{"date":"12.04","price":"6787"},{"date":"12.05","price":"6543"},{"date":"12.06","price":"6836"},{"date":"12.07","price":"7282"},{"date":"12.08","price":"7321"},{"date":"12.09","price":"7288"},{"date":"12.10","price":"7227"},{"date":"12.11","price":"7168"}]
     * district_id : 56
     * estimate_exchange_number : 25080
     */

    public static class DataBean {
        /**
         * Kept as text with its percent sign, e.g. "-0.81%", so the sign must be stripped before
         * any numeric use.
         */
        public String today_range;
        /**
         * today_price is a double while yesterday_price is a String; the sample gives 4861 for
         * both, so comparing them needs the second parsed first.
         */
        public double today_price;
        public String yesterday_price;
        public int district_id;
        /**
         * district has no key in the sample payload, so as an unset object field it stays null
         * unless the response carries it.
         */
        public String district;
        /**
         * Sent as text; the sample value 25080 is a plain integer in string form.
         */
        public String estimate_exchange_number;
        public List<Range> range_list;
        public List<Price> price_list;

        /**
         * One point of the change series: date as month.day text and range as a signed percentage
         * string such as "-5.40%".
         */
        public static class Range {
            public String date;
            public String range;
        }

        /**
         * One point of the price series, using the same date labels as Range, with the price as a
         * whole number in text.
         */
        public static class Price {
            public String date;
            public String price;
        }
    }
}
