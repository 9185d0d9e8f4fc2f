/*
 * Carries a payload with a single url string.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class OauthUrlResp extends BaseResponseBean<OauthUrlResp.DataBean> {


    public static class DataBean {
        public String url;
    }
}
