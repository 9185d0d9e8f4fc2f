/*
 * Settings for the mark drawn at each chart value, which Point.draw reads.
 */
package com.gallavik.btmandroid.core.widget.chart.data.style;

import android.content.Context;

import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils;

/**
 * Shape (0 circle, otherwise square) and width of a point mark.
 */
public class PointStyle {
    /**
     * Only the circle is named; any other shape value draws a square.
     */
    public static final int CIRCLE = 0;

    private int shape = CIRCLE;
    /**
     * Pixels, the full width of the mark; 8 until setWidth converts a dp value.
     */
    private float width = 8;

    public PointStyle setShape(int shape) {
        this.shape = shape;
        return this;
    }

    public PointStyle setWidth(Context context, int dp) {
        this.width = DensityUtils.dp2px(context, dp);
        return this;
    }

    public int getShape() {
        return shape;
    }

    public float getWidth() {
        return width;
    }
}
