/*
 * Callback receiving each intermediate value as the seekbar changes.
 */
package com.gallavik.btmandroid.core.widget.sdjseebar;

public interface OnSeekbarChangeListener {
    void valueChanged(Number value);
}
