/*
 * Holds a feed result carrying one text value, produce_qty.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class FeedResponseBean extends BaseResponseBean<FeedResponseBean.DataBean>{
    public static class DataBean{
       public String produce_qty;
    }
}
