/*
 * Trade request with amount and food_weight held as strings, plus an int type.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class CreateTradeRequestBean {
    public String amount;
    public String food_weight;
    public int type;
}
