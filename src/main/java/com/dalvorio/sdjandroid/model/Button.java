/*
 * Holds three package-private int fields with no accessors or behaviour.
 */
package com.dalvorio.sdjandroid.model;

public class Button {
     int SelectIc;
     int noSelectIc;
     int textColor;
}
