/*
 * Groups a home screen payload: chick state, an egg store and a second store, an optional modal, a
 * report link and auto-explore settings. Each store carries stock against volume plus a lose_qty
 * count.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.io.Serializable;

public class ExploreHomeRsp extends BaseResponseBean<ExploreHomeRsp.DataBean> {

    public static class DataBean {
        public Chick chick;
        public EggWarehouse egg_warehouse;
        public Warehouse warehouse;
        /**
         * is_modal is an int flag kept apart from the modal object, which holds the tip, the
         * button text and a quantity.
         */
        public int is_modal;
        public Modal modal;
        public Report report;
        public AutoExplore auto_explore;

        /**
         * Same fields as ExploreChickResp.DataBean.AutoExplore but a separate class, so an
         * instance of one cannot be assigned to the other.
         */
        public static class AutoExplore implements Serializable {
            public int is_open;
            public long time_length;
            public String time_txt;
            public int unlimited;
            public String unlimited_txt;
            public long auto_countdown;   // TODO 5 eggs 秒
            public String share_rule;
        }

        public static class Report {
            public int is_show;
            public String url;
        }

        public static class Modal {
            public String tips;
            public String btn_name;
            public int quantity;
        }

        public static class EggWarehouse {
            public String tips;
            public String full_tips;
            public String btn_name;
            /**
             * warehouse_stock against warehouse_volume gives the fill level, e.g. stock 80 of
             * volume 100 is 80% full.
             */
            public int warehouse_stock;
            public int warehouse_volume;  // 获取egg仓库容量
            public int lose_qty;          // 是否丢失蛋 > 0 弹窗提示, 确定小时此字段
        }

        /**
         * Warehouse repeats EggWarehouse's fields and adds a title.
         */
        public static class Warehouse {
            public String title;
            public String tips;
            public String full_tips;
            public String btn_name;
            public int warehouse_stock;
            public int warehouse_volume;
            public int lose_qty;           // 是否丢失鸡 > 0 弹窗提示, 确定小时此字段
        }

        public static class Chick {
            /**
             * travel_countdown is a long like auto_countdown, while energy and total_energy are
             * ints, e.g. 30 of 100.
             */
            public long travel_countdown;
            public int energy;
            public int total_energy;
            public String speed_rate;
            public String btn_name;         // 探索
            public String get_btn_name;     // 停止领取
            public int home_chick;
            public int explore_chick;
        }
    }
}
