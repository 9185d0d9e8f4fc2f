/*
 * Holds a result text and quantity plus detail entries with a type code, description, name,
 * quantity and time.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class EggsDetailResp extends BaseResponseBean<EggsDetailResp.DataBean>{
    public static class DataBean{
        public String result_txt;
        public String result_qty;
        public List<ListBean> list;

        public static class ListBean{
            /**
             * type is an int, given next to its text forms type_desc and type_name.
             */
            public int type;
            public String type_desc;
            public String type_name;
            public String quantity;
            public String create_time;
        }
    }
}
