package com.gallavik.btmandroid.core.widget.chart.provider.component.text;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws the text of one point: its value, at the point's centre.
 */
public interface IText {
    /**
     * index is the value's place in its line, and lineIndex is the line's place in the chart.
     */
    void drawText(Canvas canvas, String text, float centerX, float centerY, int index, int lineIndex, Paint paint);
}
