/*
 * Withdrawal request with amount and pay_type both held as strings.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class WithdrawRequestBean {
    public String amount;
    public String pay_type;//1=微信,2=支付宝,3=银行卡
}
