/*
 * Wraps a list of ListData entries, each with an int id, a desc string and an avatar string.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class NewestInfoResponseBean extends BaseResponseBean<NewestInfoResponseBean.DataBean> {

    public static class DataBean {
        public List<ListData> list;

        /**
         * Declared without static, so each instance is tied to an enclosing DataBean instance.
         */
        public class ListData {

            public int id;
            public String desc;
            public String avatar;
        }
    }
}
