/*
 * Request pairing an out_trade_no string with an int district_id.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class ExchangeResultRequestBean {
    public String out_trade_no;
    public int district_id;
}
