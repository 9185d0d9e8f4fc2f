/*
 * Holds the list of balance types with their totals, plus a selection flag on each entry.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class BalanceTypeResponseBean extends BaseResponseBean<BalanceTypeResponseBean.DataBean> {
    public static class DataBean{
        public List<ListBean> list;

        /**
         * ListBean is an inner class, not a static one, so a new instance needs an enclosing
         * DataBean.
         */
        public class ListBean{
            public int type;
            public String type_name;
            public String total_amount;
            /**
             * Each new ListBean starts with isselect set to false.
             */
            public boolean isselect = false;
        }
    }
}
