/*
 * Draws one horizontal row of round dots. Each dot's diameter is the view's height less its
 * vertical padding, and the gap between dots is about one dot wide.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.dobibtm.btmandroid.core.R;

/**
 * A dotted separator line of round dots across the middle of the view.
 */
public class RoundLine extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundLine(Context context) {
        this(context, null);
    }

    public RoundLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.core_line));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At least 1 px, so a view with no content height still draws.
        float stroke = Math.max(1, getHeight() - getPaddingTop() - getPaddingBottom());
        paint.setStrokeWidth(stroke);
        // A near-zero dash with round caps gives a dot of diameter stroke. With 6 px dots, the
        // centres come about 12 px apart.
        paint.setPathEffect(new DashPathEffect(new float[]{0.01f, stroke * 2}, 0));
        float y = getHeight() / 2f;
        // Inset by half a stroke so the caps of the end dots stay inside the padding.
        canvas.drawLine(getPaddingLeft() + stroke / 2, y, getWidth() - getPaddingRight() - stroke / 2, y, paint);
    }
}
