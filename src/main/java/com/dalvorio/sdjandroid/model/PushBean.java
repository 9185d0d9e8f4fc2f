/*
 * Push message fields: type, title, content, a route, order and mall ints, and a dialog flag.
 */
package com.dalvorio.sdjandroid.model;

public class PushBean {
    public int type;
    public String title;
    public String content;
    public String route_url;
    public int self_mall;
    public int order_id;
    /**
     * 是否弹窗dialog 1是0否
     */
    public int dialog;


}
