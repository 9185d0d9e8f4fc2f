/*
 * Holds the payload of an add-egg-warehouse response: a purchase offer, an exchange item and a
 * list of records. Its three fields take their types from ExpandWarehouseResBean.DataBean rather
 * than from the Shop, Buy and Record classes declared inside this DataBean.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class AddEggWarehouseResp extends BaseResponseBean<AddEggWarehouseResp.DataBean>{
    public static class DataBean {
        /**
         * The fields buy, shop and record are declared with ExpandWarehouseResBean's nested types,
         * so adding a field to the local Buy, Shop or Record changes nothing that these fields
         * hold.
         */
        public ExpandWarehouseResBean.DataBean.Buy buy;
        public ExpandWarehouseResBean.DataBean.Shop shop;
        public ExpandWarehouseResBean.DataBean.Record record;

        public static class Shop {
            public String title;//兑换商品
            public String tips;//提示
            public String btn_name;//按钮文案
            public String quantity;
        }

        public static class Buy {
            public String title;//购买文案
            public String unit_price;//单价
            public String balance;//人民币
        }

        public static class Record {
            public String title;//兑换商品
            /**
             * The item type comes from ExpandWarehouseResBean, not from the ListData nested just
             * below.
             */
            public List<ExpandWarehouseResBean.DataBean.Record.ListData> list;

            public static class ListData {
                public String content;
                public String time_desc;
            }
        }

    }
}
