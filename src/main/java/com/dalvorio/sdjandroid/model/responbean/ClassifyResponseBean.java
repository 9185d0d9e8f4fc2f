/*
 * Holds a list of categories, each with a short name, an id and an icon.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class ClassifyResponseBean extends BaseResponseBean<ClassifyResponseBean.DataBean> {

    public static class DataBean {
        public List<Cats> cats;
        /**
         * id is the only non-text field.
         */
        public static class Cats {
            public String short_name;
            public int id;
            public String icon;
        }
    }
}
