/*
 * Text settings for chart labels, changed through chainable setters and applied to a Paint by
 * fillPaint.
 */
package com.gallavik.btmandroid.core.widget.chart.data.style;

import android.content.Context;
import android.graphics.Paint;

/**
 * Size, colour and padding of a text.
 */
public class FontStyle {
    /**
     * Raw pixels until setTextSpSize replaces it; 12 sp at scaledDensity 2 gives 24 px.
     */
    private float textSize = 24;
    private int textColor = 0xFF666666;
    /**
     * Only stored and returned; fillPaint does not apply it.
     */
    private int padding;

    public FontStyle setTextSpSize(Context context, int sp) {
        this.textSize = sp * context.getResources().getDisplayMetrics().scaledDensity;
        return this;
    }

    public FontStyle setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public FontStyle setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public int getPadding() {
        return padding;
    }

    public void fillPaint(Paint paint) {
        // Forces FILL so a Paint last used for strokes draws solid text.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }
}
