package com.dalvorio.sdjandroid.model.requestbean;

public class SearchRequestBean extends BaseListRequestBean {
    public String q;
    public int has_coupon=0;//	 0不限  1有优惠券   （是否有优惠卷，添加默认为0）
    public String field;
    public String order;//商品结果排序, desc倒序 aesc顺序
    public String start_price;
    public String end_price;
    public int is_tmall;//  不选：0或者优惠券默认 ，选2为天猫
}
