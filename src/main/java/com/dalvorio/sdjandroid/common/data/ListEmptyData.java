/*
 * Holds settings for an empty-list placeholder: a description text, an image resource that
 * defaults to a mipmap, a top margin that starts at -1, and a show flag. The no-argument
 * constructor fills in a default description.
 */
package com.dalvorio.sdjandroid.common.data;

import com.dalvorio.sdjandroid.R;

public class ListEmptyData {
    public String desc;
    public Integer img = R.mipmap.dingdankong;
    public int marginTop = -1;
    public boolean showView;

    public ListEmptyData() {
        desc = "暂无数据";
    }

    public ListEmptyData(String desc) {
        this.desc = desc;
    }

    public ListEmptyData(String desc, int img) {
        this.desc = desc;
        this.img = img;
    }

    public boolean isShowView() {
        return showView;
    }

    public void setShowView(boolean showView) {
        this.showView = showView;
    }
}
