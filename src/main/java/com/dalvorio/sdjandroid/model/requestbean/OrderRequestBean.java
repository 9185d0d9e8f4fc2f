/*
 * Order list filters. status is a boxed Integer, so it can stay null when unset.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class OrderRequestBean {
    public int page;
    public int page_size;
    public int is_share;
    public int is_invalid;
    public int is_latest;
    public int is_freeze;
    public Integer status;

}
