/*
 * Paged coupon query that adds platform, sort field and order, a price range and a category id,
 * all as strings.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class CouponRequestBean extends BaseListRequestBean {
    public String platform;
    public String field;
    public String order;
    public String start_price;
    public String end_price;
    public String cat_id;
}
