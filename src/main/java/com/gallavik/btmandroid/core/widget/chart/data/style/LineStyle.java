/*
 * Stroke settings for chart lines, changed through chainable setters and applied to a Paint by
 * fillPaint.
 */
package com.gallavik.btmandroid.core.widget.chart.data.style;

import android.content.Context;
import android.graphics.Paint;

import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils;

/**
 * Width and colour of a line.
 */
public class LineStyle {
    /**
     * In pixels; setWidth converts dp with rounding, so 2 dp at density 1.5 gives 3 px.
     */
    private float width = 1;
    private int color = 0xFF888888;

    public LineStyle setWidth(Context context, int dp) {
        this.width = DensityUtils.dp2px(context, dp);
        return this;
    }

    public LineStyle setColor(int color) {
        this.color = color;
        return this;
    }

    public int getColor() {
        return color;
    }

    public void fillPaint(Paint paint) {
        // Forces STROKE so the Paint outlines paths rather than filling them.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
    }
}
