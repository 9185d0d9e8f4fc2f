/*
 * Pairs content text with an int selection flag that starts at 0.
 */
package com.dalvorio.sdjandroid.model;

public class JubaoBean {
    public String content;
    public int isSelect = 0;
}
