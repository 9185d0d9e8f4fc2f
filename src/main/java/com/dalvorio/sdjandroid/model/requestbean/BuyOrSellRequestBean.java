/*
 * Paged request that adds an int type and a string order filter.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class BuyOrSellRequestBean extends BaseListRequestBean{
    public int type;
    public String order;//	（这里做成账户详情，交易中，已成交三个表，需要传过来1，2，3.）
}
