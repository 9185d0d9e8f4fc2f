/*
 * Callback with two outcomes: lingqu takes a string value, noCode takes nothing.
 */
package com.dalvorio.sdjandroid.ui;

public interface ILingqu {
    void lingqu(String value);

    void noCode();
}
