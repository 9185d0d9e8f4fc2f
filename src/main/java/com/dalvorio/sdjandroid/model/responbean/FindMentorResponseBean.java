/*
 * Holds a lookup result with a nickname and a numeric uid.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class FindMentorResponseBean extends BaseResponseBean<FindMentorResponseBean.DataBean> {

    public static class DataBean {
        public String nickname;
        public int uid;
    }
}
