/*
 * Request holding an int sell_type and an int quantity.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class SellchookResq {
    public int sell_type;
    public int quantity;
}
