/*
 * Describes a floating icon: its width and height, a placement mode, an image, a link and an
 * is_open switch.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class FloatIconResp extends BaseResponseBean<FloatIconResp.DataBean> {

    public static class DataBean {
        public int width;
        public int height;
        public int position;   // 1-自动朝向边 2-固定
        public String icon;
        public String url;
        public int is_open;
    }
}
