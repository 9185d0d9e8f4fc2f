/*
 * Holds a list of balance log entries, each with a description, amount, type name and creation
 * time.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class BalanceLogResponseBean extends BaseResponseBean<BalanceLogResponseBean.DataBean>{
    public static class DataBean{

        public List<ListData> list;

        public static class ListData{
            public String desc;
            public String amount;
            public String type_name;
            /**
             * Unlike amount, which is text, the creation time is a long.
             */
            public long create_time;
        }

    }

}
