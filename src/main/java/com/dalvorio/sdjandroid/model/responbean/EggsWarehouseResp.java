/*
 * Holds the egg warehouse state: tip, button text, quantity, volume, a full flag and an overflow
 * count.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class EggsWarehouseResp extends BaseResponseBean<EggsWarehouseResp.DataBean>{
    public static class DataBean {
        public String tips;
        public String btn_txt;
        public int quantity;
        public int volume;
        public int is_full;
        public int lose_qty;//溢出数量
        /**
         * Returns true when the quantity is 0 or is_full is 0, so an empty warehouse counts as not
         * full. For example, quantity 0 with is_full 1 gives true.
         */
        public boolean isNotFull(){
            return quantity == 0 || is_full == 0;
        }
    }
}
