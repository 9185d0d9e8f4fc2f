/*
 * Holds a list of banner entries, each with id, title, description, link and image.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class BannerResponseBean extends BaseResponseBean<BannerResponseBean.DataBean>{
    public static class DataBean {
        public List<Bean> list;
        /**
         * Every banner field except id is text.
         */
        public static class Bean {
            public int id;
            public String title;
            public String description;
            public String url;
            public String img;
        }
    }
}
