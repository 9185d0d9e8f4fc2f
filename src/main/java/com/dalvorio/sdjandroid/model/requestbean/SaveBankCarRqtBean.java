/*
 * Bank card details to save: real name, bank and card number.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class SaveBankCarRqtBean {
    public String real_name;
    public String bank;
    public String card_no;
}
