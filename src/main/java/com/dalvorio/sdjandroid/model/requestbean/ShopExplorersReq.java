/*
 * Paged request that adds string field and order_by sort values.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class ShopExplorersReq extends BaseListRequestBean {
    public String field;
    public String order_by;
}
