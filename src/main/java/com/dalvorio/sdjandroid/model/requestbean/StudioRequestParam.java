/*
 * Request with an id, an op string and a pagesize that defaults to 10.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class StudioRequestParam {
    public int pagesize = 10;
    public int id;
    public String op;
}
