/*
 * Holds the x axis settings for the chart drawing code: a LineStyle for the axis line, a FontStyle
 * for its labels and the edge it sits on, bottom by default.
 */
package com.gallavik.btmandroid.core.widget.chart.component.axis;

import com.gallavik.btmandroid.core.widget.chart.data.style.FontStyle;
import com.gallavik.btmandroid.core.widget.chart.data.style.LineStyle;

/**
 * The x axis: its line and its labels, at the bottom (direction 2) or the top (1).
 */
public class HorizontalAxis {
    public static final int TOP = 1;
    public static final int BOTTOM = 2;

    /**
     * Both styles are final and handed out by their getters, so callers change them in place
     * rather than replace them.
     */
    private final LineStyle axisStyle = new LineStyle();
    private final FontStyle scaleStyle = new FontStyle();
    /**
     * Any int is accepted; only TOP and BOTTOM are defined here.
     */
    private int axisDirection = BOTTOM;

    public void setAxisDirection(int axisDirection) {
        this.axisDirection = axisDirection;
    }

    public int getAxisDirection() {
        return axisDirection;
    }

    public LineStyle getAxisStyle() {
        return axisStyle;
    }

    public FontStyle getScaleStyle() {
        return scaleStyle;
    }
}
