/*
 * Event payload with an int tag, a boolean flag and a string; the no-argument constructor leaves
 * tag at 0.
 */
package com.dalvorio.sdjandroid.model;

public class EventBusBean {
    public static final int FANTUAN_COSIGN = 8745;
    public boolean yes;
    public String value;
    public int tag;
    public EventBusBean(){}
    public EventBusBean(int tag) {
        this.tag = tag;
    }
}
