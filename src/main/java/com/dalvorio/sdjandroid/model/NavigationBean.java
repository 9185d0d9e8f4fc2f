package com.dalvorio.sdjandroid.model;

/**
 * One Taobao navigation entry: its name and icon resource.
 */
public class NavigationBean {
    private String name;
    /**
     * This is a resource id. It stays 0 until setIcReId is called.
     */
    private int icReId;

    public void setName(String name) {
        this.name = name;
    }

    public void setIcReId(int icReId) {
        this.icReId = icReId;
    }
}
