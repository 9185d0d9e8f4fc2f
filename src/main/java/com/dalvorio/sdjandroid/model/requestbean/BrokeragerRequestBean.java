/*
 * Request carrying one long item_id, set through its constructor.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class BrokeragerRequestBean {
    public long item_id;

    public BrokeragerRequestBean(long item_id) {
        this.item_id = item_id;
    }
}
