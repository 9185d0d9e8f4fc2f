/*
 * Login request whose DataBean, holding a phone and a password, the base constructor turns into
 * encrypted JSON in data.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class LoginRequestBean extends BaseRequestBean<LoginRequestBean.DataBean>{
    public static class DataBean{
        public String phone;
        public String password;
    }
    public LoginRequestBean(long time, DataBean data, String sign) {
        super(time, data, sign);
    }

}
