/*
 * startAnimation runs one 0-to-1 animator for 1.5 s; each frame stores the animated value in
 * progress and redraws. onDraw turns progress into text positions: the add value makes its trip in
 * the first half and the lessen value in the second. Nothing is drawn unless both points are set.
 */
package com.gallavik.btmandroid.core.widget.HatchAnimation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dobibtm.btmandroid.core.R;

/**
 * Floats the added value (and then the lessened value) from the start point to the end point,
 * fading out on the way.
 */
public class HatchAnimation extends View {
    private static final long DURATION = 1500;

    private final Paint addPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lessenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Point startPoint;
    private Point endPoint;
    private String addValue = "";
    private String lessenValue = "";
    private ValueAnimator animator;
    /**
     * Starts at 1 so nothing is drawn before the first run; when the animator ends at 1, the text
     * is hidden again.
     */
    private float progress = 1f;

    public HatchAnimation(Context context) {
        this(context, null);
    }

    public HatchAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 14sp converted to pixels and used by both paints. Centre alignment puts the middle of
        // each value on the interpolated x.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        addPaint.setTextSize(textSize);
        addPaint.setTextAlign(Paint.Align.CENTER);
        addPaint.setColor(ContextCompat.getColor(context, R.color.core_hatch_add));
        lessenPaint.setTextSize(textSize);
        lessenPaint.setTextAlign(Paint.Align.CENTER);
        lessenPaint.setColor(ContextCompat.getColor(context, R.color.core_hatch_lessen));
    }

    public void setStartPoint(Point startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndPoint(Point endPoint) {
        this.endPoint = endPoint;
    }

    public void setAddvelue(String addValue) {
        this.addValue = addValue == null ? "" : addValue;
    }

    public void setLessenvelua(String lessenValue) {
        this.lessenValue = lessenValue == null ? "" : lessenValue;
    }

    public void initAnimation() {
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    public void startAnimation() {
        if (animator == null) {
            initAnimation();
        }
        // Cancelling first makes a repeat call restart the effect from 0.
        animator.cancel();
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (startPoint == null || endPoint == null || progress >= 1f) {
            return;
        }
        // Doubling progress makes the add value arrive by the halfway point. At progress 0.25 it
        // is halfway along with alpha 127; from 0.5 on it sits at the end point, fully
        // transparent.
        drawValue(canvas, addValue, addPaint, Math.min(1f, progress * 2));
        if (progress > 0.5f) {
            // The lessen value makes the same trip over the second half; progress 0.75 gives
            // fraction 0.5.
            drawValue(canvas, lessenValue, lessenPaint, (progress - 0.5f) * 2);
        }
    }

    private void drawValue(Canvas canvas, String value, Paint paint, float fraction) {
        float x = startPoint.x + (endPoint.x - startPoint.x) * fraction;
        float y = startPoint.y + (endPoint.y - startPoint.y) * fraction;
        // Alpha falls linearly with the distance covered, from 255 at the start point to 0 at the
        // end. setAlpha keeps the paint's colour.
        paint.setAlpha((int) (255 * (1 - fraction)));
        canvas.drawText(value, x, y, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // Stops animation frames from invalidating a view that is no longer attached.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
