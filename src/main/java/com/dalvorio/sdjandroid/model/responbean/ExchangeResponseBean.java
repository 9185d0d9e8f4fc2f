/*
 * Carries a paged list of districts with price and change figures, plus one extra district entry
 * in self_stock; paging values arrive as Strings while city is an int.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class ExchangeResponseBean extends BaseResponseBean<ExchangeResponseBean.DataBean> {

    public static class DataBean {
        public String page;
        public String page_size;
        public List<ExchangeResponseBean.DataBean.listBean> list;
        public int city;


        /**
         * last_day_rate : 4.48%
         * dprice : 6425
         * last_rate : 8.60%
         * price : 9680 ¥
         * city_id : 66
         * district_id : 21
         * district : 婚庆区
         */

        public static class listBean {
            public String range;
            /**
             * dprice is a double while price is text; the sample shows "9680 ¥" with a currency
             * sign, so price can only be shown as is, not parsed directly.
             */
            public double dprice;
            public String price;
            public int city_id;
            public int district_id;
            public String district;
        }

        /**
         * self_stock is a DataBean field declared after the nested row type; it carries one
         * district with the same range and price text as a row.
         */
        public SelfStock self_stock;

        public static class SelfStock {
            public int city;
            public int district_id;
            public String district;
            public String range;
            public String price;

        }
    }
}
