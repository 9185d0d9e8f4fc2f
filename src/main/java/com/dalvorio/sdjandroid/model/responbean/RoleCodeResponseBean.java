/*
 * Carries a payload with a single int role.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class RoleCodeResponseBean extends BaseResponseBean<RoleCodeResponseBean.DataBean> {


    public static class DataBean {

        public int role;
    }
}
