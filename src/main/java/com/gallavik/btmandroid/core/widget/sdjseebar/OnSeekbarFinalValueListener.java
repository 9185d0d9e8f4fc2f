/*
 * Callback receiving the settled value once seekbar interaction finishes.
 */
package com.gallavik.btmandroid.core.widget.sdjseebar;

public interface OnSeekbarFinalValueListener {
    void finalValue(Number value);
}
