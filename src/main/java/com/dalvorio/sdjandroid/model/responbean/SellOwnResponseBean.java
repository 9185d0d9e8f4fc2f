/*
 * Carries four strings: tips, stock_qty, quantity and btn_name.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class SellOwnResponseBean extends BaseResponseBean<SellOwnResponseBean.DataBean> {



    public static class DataBean {

        public String tips;
        public String stock_qty;
        public String quantity;
        public String btn_name;
    }
}
