/*
 * Order commit request with address and sku ids; quantity defaults to the string 1.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class OredrComitRequestBean {
    public String address_id;
    public String quantity="1";
    public String sku_id;
}
