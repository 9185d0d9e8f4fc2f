/*
 * Holds exchange-list entries as the item type of BaseResponseListBean.DataBean. Each entry has
 * goods data, an id and an exchanged flag.
 */
package com.dalvorio.sdjandroid.model.responbean;

import com.dalvorio.sdjandroid.model.responbean.listBase.BaseResponseListBean;

public class ConvertListResponsBean extends BaseResponseListBean.DataBean<ConvertListResponsBean.ListData> {

    public static class ListData {
        /**
         * goods_id is an int here, while other beans use a long.
         */
        public int goods_id;
        public String goods_image;
        public String goods_name;
        public String goods_price;
        public int id;
        public int is_convert;//是否已兑换1:是 0不是
    }
}
