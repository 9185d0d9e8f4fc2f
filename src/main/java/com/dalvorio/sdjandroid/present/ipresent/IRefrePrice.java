/*
 * Contract with a single no-argument method that the implementer fills in.
 */
package com.dalvorio.sdjandroid.present.ipresent;

public interface IRefrePrice {
    /**
     * 刷新价格
     */
    void reFrePrice();
}
