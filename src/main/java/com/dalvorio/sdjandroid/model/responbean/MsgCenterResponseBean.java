/*
 * Wraps a list of ListData entries, each with text fields, int ids and a type code alongside its
 * type_name.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class MsgCenterResponseBean extends BaseResponseBean<MsgCenterResponseBean.DataBean> {


    public static class DataBean {
        public List<ListData> list;

        public static class ListData {

            public String content;
            /**
             * A long, so timestamps larger than the int range fit.
             */
            public long create_time;
            public String desc;
            public int id;
            /**
             * relation_id is a plain int, and this class resolves nothing from it.
             */
            public int relation_id;
            public int type;
            public String type_name;
        }
    }
}
