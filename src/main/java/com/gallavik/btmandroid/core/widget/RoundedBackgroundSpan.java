/*
 * getSize and draw both shrink the shared paint to 80% of its text size to measure the label, then
 * put the paint back. The spanned characters are never drawn; the label and its padding take their
 * place. fm is left untouched, so the surrounding text sets the line height.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.text.style.ReplacementSpan;

/**
 * Draws a small tag, a label on a rounded coloured background, in place of the spanned
 * characters; the label is a little smaller than the line's text.
 */
public class RoundedBackgroundSpan extends ReplacementSpan {
    private static final float TEXT_SCALE = 0.8f;

    private final int backgroundColor;
    private final int textColor;
    private final String label;
    private final float padding;
    private final float radius;

    public RoundedBackgroundSpan(Context context, int backgroundColorRes, String label) {
        // The default label colour.
        this(context, backgroundColorRes, label, com.dobibtm.btmandroid.core.R.color.c666666);
    }

    public RoundedBackgroundSpan(Context context, int backgroundColorRes, String label, int textColorRes) {
        this.backgroundColor = ContextCompat.getColor(context, backgroundColorRes);
        this.textColor = ContextCompat.getColor(context, textColorRes);
        this.label = label == null ? "" : label;
        float density = context.getResources().getDisplayMetrics().density;
        // 4dp of side padding and a 2dp corner radius, converted to pixels once.
        this.padding = 4 * density;
        this.radius = 2 * density;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float size = paint.getTextSize();
        paint.setTextSize(size * TEXT_SCALE);
        float width = paint.measureText(label) + padding * 2;
        paint.setTextSize(size);
        // Adds one more padding after the tag as a gap. At density 2, a 40 px label gives a 56 px
        // tag and a 64 px span.
        return Math.round(width + padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        float size = paint.getTextSize();
        int color = paint.getColor();
        paint.setTextSize(size * TEXT_SCALE);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float width = paint.measureText(label) + padding * 2;
        // The tag is as tall as the scaled font and centred between the line's top and bottom.
        float centerY = (top + bottom) / 2f;
        float height = fm.descent - fm.ascent;
        RectF rect = new RectF(x, centerY - height / 2, x + width, centerY + height / 2);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(textColor);
        // Subtracting the midpoint of ascent and descent centres the label's glyphs in the tag.
        canvas.drawText(label, x + padding, centerY - (fm.ascent + fm.descent) / 2, paint);
        // Restores the size and colour so the text that follows draws as before.
        paint.setTextSize(size);
        paint.setColor(color);
    }
}
