/*
 * Carries a payload with a single int new_item_qty.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class SubmitOderResponseBean extends BaseResponseBean<SubmitOderResponseBean.DataBean> {



    public static class DataBean {

        public int new_item_qty;
    }
}
