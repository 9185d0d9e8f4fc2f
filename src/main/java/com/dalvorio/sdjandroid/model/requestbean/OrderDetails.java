/*
 * Single-field request body holding a string id.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class OrderDetails {
    //订单编号
    public String id;
}
