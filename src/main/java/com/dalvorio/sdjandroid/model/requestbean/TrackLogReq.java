/*
 * Tracking log request of eight string fields covering item, seller, price, shop and device data.
 * Each field starts as an empty string rather than null.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class TrackLogReq {
    public String item_id = "";
    public String item_title = "";
    public String item_pic = "";
    public String seller_id = "";
    public String price = "";
    public String shop_type = "";
    public String device_type = "";
    public String device_value = "";
}
