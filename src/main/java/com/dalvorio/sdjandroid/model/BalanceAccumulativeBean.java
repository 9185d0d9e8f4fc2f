/*
 * Holds an id, name, value and a selection flag that starts false.
 */
package com.dalvorio.sdjandroid.model;

public class BalanceAccumulativeBean {
    public int id;
    public String name;
    public String value;
    public boolean isselect = false;
}
