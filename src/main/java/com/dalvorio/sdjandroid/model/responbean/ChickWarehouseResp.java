/*
 * Holds the chick warehouse state: tip, button text, quantity, volume, a full flag and an overflow
 * count.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class ChickWarehouseResp extends BaseResponseBean<ChickWarehouseResp.DataBean>{

    public static class DataBean {
        public String tips;
        public String btn_txt;
        public int quantity;
        public int volume;
        public int is_full;//是否满仓   1：是    0：没有
        public int lose_qty;//溢出数量
        /**
         * Returns true when the quantity is 0 or is_full is 0. An empty warehouse therefore counts
         * as not full even if is_full is 1; for example, quantity 0 with is_full 1 gives true.
         */
        public boolean isNotFull(){
            return quantity == 0 || is_full == 0;
        }
    }
}
