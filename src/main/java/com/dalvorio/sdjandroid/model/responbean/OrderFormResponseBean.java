/*
 * Models an order form payload: one Item record, a balance string and a list of DeliverAddress
 * entries. DeliverAddress is Serializable, so an entry can be handed on through Java
 * serialization.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.io.Serializable;
import java.util.List;

public class OrderFormResponseBean extends BaseResponseBean<OrderFormResponseBean.DataBean> {


    public static class DataBean {



        public Item item;
        /**
         * balance is a String, and pay_amount and price inside Item are strings as well, so
         * comparing them needs parsing.
         */
        public String balance;

        /**
         * A list of addresses. Each entry has an int is_default alongside its contact and location
         * strings.
         */
        public List<DeliverAddress> deliver_address;


        public static class Item {

            public String item_id;
            public String sku_id;
            public String item_title;
            public String picture;
            public String price;
            public String properties;
            public String pay_amount;
        }


        /**
         * Implements Serializable, so instances can be written with Java serialization, for
         * example as an Android Intent extra. Its fields are all ints and Strings, which serialize
         * directly.
         */
        public static class DeliverAddress implements Serializable {

            public int id;
            public int is_default;
            public String consignee;
            public String province;
            public String city;
            public String district;
            public String address;
            public String post_code;
            public String mobile;
        }
    }
}
