/*
 * City id plus its own page and page_size, with no defaults from BaseListRequestBean.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class ExchangestudioRequestBean {
    public int city;
    public int page;
    public int page_size;
}
