/*
 * Holds the invite-addition payload: a friend count and reward, an addition rate, a list of
 * invited friends and titled rule sections.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class AdditionResponseBean extends BaseResponseBean<AdditionResponseBean.DataBean> {

    public static class DataBean {
        public int friends_count;
        public String total_invite_reward;
        /**
         * The rate is a double, while the reward total above is kept as text.
         */
        public double addition_rate;
        public List<Friends> friends;
        public List<Rule> rule;

        public static class Friends {
            public int id;
            public String nickname;
            public String avatar_url;
        }

        public static class Rule {
            public String title;
            /**
             * Each rule keeps its body as a list of strings under one title.
             */
            public List<String> content;
        }
    }
}
