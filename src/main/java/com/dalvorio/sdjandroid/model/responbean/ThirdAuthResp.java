package com.dalvorio.sdjandroid.model.responbean;

/**
 * The signed auth string that starts a third-party (Alipay) authorisation.
 */
public class ThirdAuthResp extends BaseResponseBean<ThirdAuthResp.DataBean> {

    public static class DataBean {
        /**
         * The string is passed on as signed. Any change to it breaks the signature.
         */
        public String content;
    }
}
