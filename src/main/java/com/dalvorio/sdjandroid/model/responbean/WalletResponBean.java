package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * The wallet page: today's rise, notes, the price chart, the monthly task and the Q&A list.
 */
public class WalletResponBean extends BaseResponseBean<WalletResponBean.DataBean> {

    public static class DataBean {
        public String note;
        public String rise_per;
        public String warning;
        public List<Ask> qa;
        /**
         * Points are plotted against their date, one per entry.
         */
        public List<Data> chart_data;
        public Task task;

        /**
         * A question whose answer comes as several strings.
         */
        public static class Ask {
            public String question;
            public List<String> answer;
        }

        /**
         * One chart point: the price on a date.
         */
        public static class Data {
            /**
             * price is a double, the only number here. The chart plots it against the date string.
             */
            public double price;
            public String date;
        }

        public static class Task {
            public String month;
            public String desc;
            public String quota;
            public String remain_day;
            public String status_text;
            public String progress;
        }
    }
}
