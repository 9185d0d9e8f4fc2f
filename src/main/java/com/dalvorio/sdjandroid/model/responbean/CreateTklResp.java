/*
 * Holds one tkl string.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class CreateTklResp extends BaseResponseBean<CreateTklResp.DataBean>{
    public static class DataBean {
        public String tkl;
    }
}
