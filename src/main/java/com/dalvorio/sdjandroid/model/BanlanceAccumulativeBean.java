/*
 * Holds a name and value string pair with no behaviour.
 */
package com.dalvorio.sdjandroid.model;

public class BanlanceAccumulativeBean {
    public String name;
    public String value;
}
