/*
 * Three package-private String fields with no accessors, visible only to code in the same package.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class PlazaBean {
    String imgUrl;
    String city;
    String goods;
}
