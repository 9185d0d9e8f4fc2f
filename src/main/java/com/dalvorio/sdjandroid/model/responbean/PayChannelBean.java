/*
 * Declares its own code, msg, data and time fields instead of extending BaseResponseBean. The data
 * holds a list of MethodBean payment entries.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class PayChannelBean {


    public int code;
    public String msg;
    public DataBean data;
    public int time;

    public static class DataBean {
        public List<MethodBean> method;

        public static class MethodBean {

            public int pay_type;
            public String pay_type_name;
            public String icon;
            public String desc;
            public int status;
            /**
             * A boolean that is false unless something sets it after the entry is built.
             */
            public boolean isSelect;
        }
    }
}
