/*
 * Draws a rounded track over the padded area and, on top of it, a rounded fill that starts at the
 * left edge and covers the fraction progress/max of the track. setProgress clamps the value,
 * schedules a redraw and passes the stored value and its percentage to the single registered
 * listener. setMax only schedules a redraw.
 */
package com.dalvorio.sdjandroid.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar with round ends whose filled part shows progress out of max.
 */
public class RndCornerProgressBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for both shapes in onDraw: it is first set to the whole track, then its right edge is
     * moved in to the end of the fill.
     */
    private final RectF rect = new RectF();
    /**
     * setProgress clamps against the value held here at the time it runs.
     */
    private float max = 100f;
    private float progress;
    private OnProgressChangedListener onProgressChangedListener;

    /**
     * Told the new progress and its percentage of max; the bar is not draggable, so both drag
     * flags are false.
     */
    public interface OnProgressChangedListener {
        void onProgressChanged(float progress, float percent, boolean fromUserDrag, boolean fromTouchDrag);
    }

    public RndCornerProgressBar(Context context) {
        this(context, null);
    }

    public RndCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setColor(Color.parseColor("#FFCA36"));
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Kept within 0..max.
     */
    public void setProgress(float progress) {
        // With max 100, setProgress(130) stores 100 and setProgress(-5) stores 0.
        this.progress = Math.max(0f, Math.min(progress, max));
        invalidate();
        if (onProgressChangedListener != null) {
            // For example, progress 25 of max 50 reports 50. When max is 0 or below the percentage
            // is 0, so there is no division by zero.
            onProgressChangedListener.onProgressChanged(this.progress, max > 0 ? this.progress / max * 100f : 0f, false, false);
        }
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.onProgressChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        // A radius of half the inner height turns both ends into full semicircles.
        float radius = h / 2f;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        // The fill is skipped when there is nothing to show or max is not positive. For example,
        // with a width of 200, progress 30 of 100 puts the right edge 60 px past the left padding.
        if (max > 0 && progress > 0) {
            rect.right = getPaddingLeft() + w * (progress / max);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
