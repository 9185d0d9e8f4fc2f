/*
 * Callback carrying two double values and a boolean that picks a warning colour.
 */
package com.dalvorio.sdjandroid.present.ipresent;

public interface IRefreGuUI {
    void refre(double price,double bigPrice,boolean isWarningColor);
}
