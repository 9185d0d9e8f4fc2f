/*
 * Paging defaults that subclasses inherit: page 1 with 20 items per page.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class BaseListRequestBean {
    public int page=1;
    public int page_size=20;
}
