/*
 * Holds a popup check: an int flag telling whether data exists and a quantity as text.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class ExplorersPopupResp extends BaseResponseBean<ExplorersPopupResp.DataBean>{


    public static class DataBean {
        public int popup;  //是否有数据 1-有, 0-没有
        public String quantity;
    }
}
