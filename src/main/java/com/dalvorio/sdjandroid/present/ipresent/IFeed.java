/*
 * Callback contract whose single method takes no arguments and returns nothing.
 */
package com.dalvorio.sdjandroid.present.ipresent;

public interface IFeed {
    void feed();
}
