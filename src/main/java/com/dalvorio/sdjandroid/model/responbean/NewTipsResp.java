/*
 * Carries two int counters, new_msg and new_order.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class NewTipsResp extends BaseResponseBean<NewTipsResp.DataBean> {


    public static class DataBean {

        public int new_msg;
        public int new_order;
    }
}
