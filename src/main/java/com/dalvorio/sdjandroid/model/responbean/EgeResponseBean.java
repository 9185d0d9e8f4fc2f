/*
 * Holds the egg panel payload: an is_modal flag with its modal texts, the egg counts and hatch
 * state, and a report entry with a show flag and a link.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class EgeResponseBean extends BaseResponseBean<EgeResponseBean.DataBean>{
    public static class DataBean{
        /**
         * The int is_modal flag goes with the modal object below.
         */
        public int is_modal;
        public Egg egg;
        public Modal modal;
        public Report report;
        public static class Report {
            public int is_show;
            public String url;
        }
        public static class Modal {
            public String btn_name;
            public String egg;
            public String tips;
        }
        public static class Egg {
            /**
             * egg and egg_str are both text, side by side.
             */
            public String egg;//总鸡蛋
            public String egg_str;//总鸡蛋
            public String tips;
            public int own_chick;//鸡仔数量
            /**
             * own_chick and hatched_chick are ints, while hatch_egg is text.
             */
            public int hatched_chick;///可换鸡蛋数量
            /**
             * The hatch countdown is a long.
             */
            public long hatch_countdown;//孵化倒计时
            public String btn_name;
            public String hatch_egg;//可孵化的鸡蛋数量
        }
    }
}
