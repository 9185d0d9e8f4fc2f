/*
 * Paging request whose page and page_size are strings rather than ints.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class LoadListRequestBean {
    public String page;
    public String page_size;
}
