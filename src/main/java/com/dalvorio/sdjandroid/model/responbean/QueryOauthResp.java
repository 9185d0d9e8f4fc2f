/*
 * Carries a payload with one int oauth field.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class QueryOauthResp
        extends BaseResponseBean<QueryOauthResp.DataBean> {


    public static class DataBean {
        public int oauth;
    }
}
