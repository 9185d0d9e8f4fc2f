package com.dalvorio.sdjandroid.model.responbean;

/**
 * One row of the Alipay info screen: type 0 shows imgUrl, other types show value.
 */
public class ZhifubaoInfoList {
    public String name;
    public int type;
    public String value;
    /**
     * This is read only when type is 0. Otherwise value is shown.
     */
    public String imgUrl;
}
