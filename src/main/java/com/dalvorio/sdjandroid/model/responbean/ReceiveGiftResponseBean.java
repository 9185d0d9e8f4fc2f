/*
 * Carries two strings, stock_number and egg.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class ReceiveGiftResponseBean extends BaseResponseBean<ReceiveGiftResponseBean.DataBean> {



    public static class DataBean {

        public String stock_number;
        public String egg;
    }
}
