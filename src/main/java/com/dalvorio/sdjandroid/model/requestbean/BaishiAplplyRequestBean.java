/*
 * Request carrying uid and type, set together by its single constructor.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class BaishiAplplyRequestBean {
    public int uid;
    public int type;
    public BaishiAplplyRequestBean(int uid, int type) {
        this.uid = uid;
        this.type = type;
    }
}
