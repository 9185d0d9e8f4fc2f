/*
 * Receives latitude and longitude, plus whether the position change comes from dragging.
 */
package com.dalvorio.sdjandroid.present.view;

public interface PositionView {
    void onPositionChanged(double latitude, double longitude, boolean isDraging);
}
