/*
 * Holds the app-wide configuration payload, including feature flags, intervals, ad slot ids,
 * purchase limits, order texts and withdrawal limits, in one tree of nested classes.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.io.Serializable;
import java.util.List;

public class AppConfigBean extends BaseResponseBean<AppConfigBean.DataBean>{


    /**
     * DataBean and every nested class implement Serializable, so the whole tree can go through
     * Java serialization. A new nested type added as a field must implement it too, or serializing
     * a DataBean throws NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * Each class fixes its version id at 1L, so serialized forms stay readable after
         * compatible field changes; an incompatible change needs a new value.
         */
        private static final long serialVersionUID = 1L;
        public String h5_hose;
        public int convert_type;
        public int media_platform;
        public int alipay_auth;
        public int mentor_sys;
        public int find_item;
        /**
         * stock_space and tb_space are longs, while tips_space and egg_space are ints.
         */
        public long stock_space;
        public String get_tb_order;
        /**
         * The field type is the lower-case class buyLimit declared below.
         */
        public buyLimit buy_limit;
        /**
         * The same Ad class serves both tencent_android and toutiao_android, so a slot added to Ad
         * appears under both.
         */
        public Ad tencent_android;
        public Ad toutiao_android;
        public Order order;
        public String openRobotInShuntMode;
        public String tb_order_url;
        public String tb_activity_url;
        public int tips_space;
        public long tb_space;
        public int tb_auth;
        public int egg_space;
        public int ad_site;
        public String tx_tips;
        public Withdraw withdraw;

        public static class buyLimit implements Serializable {
            private static final long serialVersionUID = 1L;
            public int egg_warehouse;
            public int chick_warehouse;
            public int explore_chick;
        }
        public static class Ad implements Serializable {
            private static final long serialVersionUID = 1L;
            public ADInfo speed_time;
            public ADInfo multiple;
            public ADInfo first_banner;
            public ADInfo second_banner;
            /**
             * Each ad slot is given by an app id plus a code id, both as text.
             */
            public static class ADInfo implements Serializable {
                private static final long serialVersionUID = 1L;
                public String app_id;
                public String code_id;
            }


        }

        /**
         * Wraps an order tip and a find-back notice with its button text.
         */
        public static class Order implements Serializable {
            private static final long serialVersionUID = 1L;

            public String tips;

            public Findback findback;

            public static class Findback implements Serializable {
                private static final long serialVersionUID = 1L;
                public String notice;
                public String btn;
            }
        }

        /**
         * Splits withdrawal settings into balance and lighting limits plus an integer card limit.
         */
        public static class Withdraw implements Serializable {
            private static final long serialVersionUID = 1L;
            public Balance balance;
            public Lighting lighting;
            public int bankcard_limit;

            public static class Lighting implements Serializable {
                private static final long serialVersionUID = 1L;
                public double limit_min;
                public double limit_max;
                public List<String> notice;
            }

            /**
             * limit_min is a double but limit_max is an int here, unlike Lighting, where both are
             * doubles.
             */
            public static class Balance implements Serializable {
                private static final long serialVersionUID = 1L;
                public double limit_min;
                public int limit_max;
                public int withdraw_btn;
                public int recharge_btn;
                public List<String> notice;
            }
        }


    }
}
