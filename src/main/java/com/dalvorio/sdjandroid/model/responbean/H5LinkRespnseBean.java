/*
 * Groups link texts under help, user and pet, each group being a class with one String per link.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class H5LinkRespnseBean extends BaseResponseBean<H5LinkRespnseBean.DataBean> {


    public static class DataBean {

        public Help help;
        public User user;
        public Pet pet;

        public static class User {
            public String account_log;
            public String reward;
            public String stock_change;
        }

        public static class Pet {
            public String convert;
            public String food_log;
            public String help;
            public String feed_log;
        }

        /**
         * Help holds eight link strings, such as center, policy and hatch_rule; any link the
         * response omits stays null.
         */
        public static class Help {
            public String center;
            public String shop;
            public String service;
            public String policy;
            public String introduction;
            public String hatch_rule;
            public String recovered_fail;
            public String recovered_order;
        }



    }
}
