/*
 * Holds a response whose payload is an object wrapping one flat list of icon, title and link
 * entries, with no nesting below them.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * 一级菜单
 */
public class EntranceResponseBean123 extends BaseResponseBean<EntranceResponseBean123.DataBean> {

    public static class DataBean {
        public List<ListData> list;

        public static class ListData {
            public String icon;
            public String title;
            public String url;
        }
    }
}
