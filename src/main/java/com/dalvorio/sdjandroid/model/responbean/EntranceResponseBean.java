/*
 * Holds a response whose payload is a list of menu entries, each with a title, a normal and a
 * selected icon, a link, and its own list of child entries.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * 二级菜单
 */
public class EntranceResponseBean extends BaseResponseBean<List<EntranceResponseBean.DataBean>> {

    public static class DataBean {
        public String title;
        public String icon;
        public String selected_icon;
        public String url;
        /**
         * Child entries carry only icon, title and url, with no selected icon at this level.
         */
        public List<ChildDataBean> sub_menu;

        public static class ChildDataBean {
            public String icon;
            public String title;
            public String url;
        }
    }
}
