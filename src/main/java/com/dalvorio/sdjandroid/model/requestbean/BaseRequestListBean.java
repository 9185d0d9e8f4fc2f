/*
 * Paging fields with no defaults, so both start at 0 unless set.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class BaseRequestListBean {
    public int page;
    public int page_size;
}
