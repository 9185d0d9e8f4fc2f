/*
 * Holds a popup check whose payload is a single int popup flag.
 */
package com.dalvorio.sdjandroid.model.responbean;

/**
 * 首页弹窗接口
 */
public class FirstLoginPopupResp
        extends BaseResponseBean<FirstLoginPopupResp.DataBean> {


    public static class DataBean {
        public int popup;
    }
}
