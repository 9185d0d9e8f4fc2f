package com.dalvorio.sdjandroid.model.requestbean;

public class StudentListRequestBean extends BaseListRequestBean {
    //0直系 1间接
    public int relation_level;
    public int is_finish;//  0 完成 1进行中
}
