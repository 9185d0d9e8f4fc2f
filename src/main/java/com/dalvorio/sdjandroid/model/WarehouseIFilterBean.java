/*
 * Filter option with a name, a selected flag and an int type. Its setters return this so they can
 * be chained.
 */
package com.dalvorio.sdjandroid.model;

public class WarehouseIFilterBean {
    public String name;
    public boolean isselect = false;
    public int type;

    public String getName() {
        return name;
    }

    /**
     * Chaining example: new WarehouseIFilterBean().setName(n).setType(2) builds and fills one
     * option in a single expression.
     */
    public WarehouseIFilterBean setName(String name) {
        this.name = name;
        return this;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public WarehouseIFilterBean setIsselect(boolean isselect) {
        this.isselect = isselect;
        return this;
    }

    public int getType() {
        return type;
    }

    public WarehouseIFilterBean setType(int type) {
        this.type = type;
        return this;
    }
}
