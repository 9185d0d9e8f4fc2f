/*
 * Paged request that adds sell_type to the inherited paging fields.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class ChickSellLogRb extends BaseListRequestBean {
    //1=寄售中,2=已完结,3=收购中,4=已完成
    public int sell_type;
}
