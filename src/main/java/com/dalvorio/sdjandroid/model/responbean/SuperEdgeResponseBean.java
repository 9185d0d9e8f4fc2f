package com.dalvorio.sdjandroid.model.responbean;

/**
 * The super egg page: the pool and its countdown, the last buyer, and the user's own share.
 */
public class SuperEdgeResponseBean extends BaseResponseBean<SuperEdgeResponseBean.DataBean> {

    public static class DataBean {
        public String tips;
        public Self self;
        public SuperEdge super_egg;
        public LastBuyer last_buyer;

        public static class Self {
            public int quantity;
            /**
             * Seconds over which the profit counts up from old_profit to total_profit.
             */
            public int interval;
            /**
             * Both ends of the count-up are strings and must be parsed before animating between
             * them.
             */
            public String old_profit;
            public String total_profit;
        }

        public static class SuperEdge {
            /**
             * Pool figures are strings. Only countdown is numeric.
             */
            public String pool_qty;
            public String certify_qty;
            public String certify_profit;
            /**
             * Seconds left.
             */
            public long countdown;
        }

        public static class LastBuyer {
            public String avatar;
            public String nickname;
        }
    }
}
