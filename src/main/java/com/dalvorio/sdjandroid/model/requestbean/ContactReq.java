/*
 * Contact request; wx_id defaults to empty, while attach starts as null.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class ContactReq {
    public String wx_id = "";
    public String attach;//备注信息
}
