/*
 * Holds the list of egg detail categories, each with a selection flag, type, name and description.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class EggsDetailTypeResp extends BaseResponseBean<EggsDetailTypeResp.DataBean>{
    public static class DataBean{
        public List<ListBean> list;
        public static class ListBean{
            /**
             * Each new ListBean starts unselected.
             */
            public boolean isselect = false;

            public int type;
            //分类类型 +=增加，-=减少，0=全部
            public String type_name;
            /**
             * type_desc is text alongside type_name.
             */
            public String type_desc;
        }
    }
}
