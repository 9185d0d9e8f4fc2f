/*
 * Paged request that adds a type field to the inherited page defaults.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class BalanceLogRequestBean extends BaseListRequestBean {
    public int type;//0收益 1兑换
}
