/*
 * Wraps a payload of two string lists, hot and history, in the BaseResponseBean envelope, with
 * DataBean as its type argument.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class HotSearchResponseBean extends BaseResponseBean<HotSearchResponseBean.DataBean> {


    public static class DataBean {

        public List<String> hot;
        public List<String> history;
    }
}
