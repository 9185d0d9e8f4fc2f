/*
 * Holds the three image strings of the boot payload: picture, image and logo.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class BootResponseBean extends BaseResponseBean<BootResponseBean.DataBean> {

    public static class DataBean {
        public String picture;
        public String image;
        public String logo;
    }
}
