package com.gallavik.btmandroid.core.widget.SpecificationTagGroup;

import java.util.List;

/**
 * A goods item's details: the item, its attributes with their values, and its SKUs, each SKU
 * naming its attribute values as "attrId:valueId" pairs joined by commas.
 */
public class GoodsDetailsResponseBean {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public Item item;
        public List<Attr> attr;
        public List<SkuList> sku_list;

        public static class Item {
            public String item_title;
            public String imgUrl;
            public String detail_url;
        }

        public static class Attr {
            public AttrName attr_name;
            public List<AttrValue> attr_value;

            public static class AttrName {
                public String name;
                public long value;
            }

            public static class AttrValue {
                public String name;
                public long value;
                /** Filled by the app: the stock of the SKUs that have this value. */
                public int stock;
            }
        }

        public static class SkuList {
            public int id;
            /**
             * For example, "1:10,2:20" picks value 10 of attribute 1 and value 20 of attribute 2.
             */
            public String sku_attr;
            public int sku_stock;
            public String price;
            public String picture;
        }
    }
}
