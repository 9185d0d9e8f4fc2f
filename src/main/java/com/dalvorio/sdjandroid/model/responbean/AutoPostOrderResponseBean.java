/*
 * Holds a list of orders for automatic posting, each with goods id, name, image, order type, order
 * id and stock number.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class AutoPostOrderResponseBean  extends BaseResponseBean<AutoPostOrderResponseBean.Data>{

    public static class Data {
        public List<DataBean> list;
        public static class DataBean{
            /**
             * goods_id is a long; the order id and stock number are kept as text.
             */
            public long goods_id;
            public String goods_name;
            public String goods_image;
            public String order_type;
            public String order_id;
            public String stock_number;
        }
    }
}
