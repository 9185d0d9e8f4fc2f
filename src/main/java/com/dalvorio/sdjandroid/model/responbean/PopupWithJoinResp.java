/*
 * Carries quantity and wel_txt strings plus a Header record with a title, an avatar and a
 * nickname.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class PopupWithJoinResp extends BaseResponseBean<PopupWithJoinResp.DataBean> {


    public static class DataBean {
        public String quantity;
        public String wel_txt;
        public Header header;

        /**
         * Header has only strings, so it needs no type conversion when read.
         */
        public static class Header {
            public String title;
            public String avatar;
            public String nickname;
        }
    }
}
