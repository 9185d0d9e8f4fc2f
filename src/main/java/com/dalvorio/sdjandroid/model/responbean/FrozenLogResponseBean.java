/*
 * Lists frozen balance entries under a tips heading; each entry has a sign, a goods name and
 * image, an amount, a time and settlement text.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class FrozenLogResponseBean extends BaseResponseBean<FrozenLogResponseBean.DataBean> {


    /**
     * tips : 当前冻结余额
     */

    public static class DataBean {
        public String tips;
        public List<ListBean> list;

        public static class ListBean {
            /**
             * order_type : +
             * goods_name : 【买1送1】新口味 香辣牛肉面多规格速食炸酱面袋装自立袋方便面面条夜宵代餐球
             * freeze_qty : 7050
             * id : 339
             * create_time : 1583722585
             */

            public String order_type;
            /**
             * freeze_qty is unsigned text while the sign sits in order_type, e.g. "+" with "7050"
             * in the sample.
             */
            public String goods_name;
            public String goods_image;
            public String freeze_qty;
            public int id;
            public long create_time;
            public String settle_txt;
            /**
             * goods_image, settle_txt, is_light and tb_trade_url do not appear in the sample
             * above, so they may be null when a response omits them.
             */
            public int is_light;
            public String tb_trade_url;

        }
    }
}
