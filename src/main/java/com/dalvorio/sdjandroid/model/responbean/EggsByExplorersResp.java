/*
 * Holds a result text and quantity plus a list of typed entries.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class EggsByExplorersResp extends BaseResponseBean<EggsByExplorersResp.DataBean> {
    public static class DataBean {
        public String result_txt;
        public String result_qty;
        public List<ListBean> list;

        public static class ListBean {
            public String type_name;
            /**
             * Every entry field, time and quantity included, is text.
             */
            public String create_time;
            public String quantity;
        }
    }
}
