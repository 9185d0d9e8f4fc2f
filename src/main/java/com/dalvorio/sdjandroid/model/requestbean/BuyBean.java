package com.dalvorio.sdjandroid.model.requestbean;

public class BuyBean {
    public String id;
    public String food_weight;
    public int pay_type;//支付类型 1微信 2银行卡 5buyNow


}
