/*
 * Draws an animated progress ring made of three arcs: a faint full circle, a stronger 270-degree
 * track starting at 135 degrees, and a gradient arc whose sweep in degrees is currentValue.
 * setValue animates currentValue from its present value to the target over 300 ms and redraws on
 * every frame, so onDraw always paints the latest sweep. Each onDraw re-reads the view size and
 * resets the paints, then fits a square ring into the middle of the view. onMeasure falls back to
 * 400 px when the parent does not fix the size.
 */
package com.gallavik.btmandroid.core.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import com.dobibtm.btmandroid.core.R;

/**
 * 圆环效果
 */

public class DoughnutView extends View {


    /**
     * Start and end colours of the sweep gradient; with a single entry, onDraw paints the arc in
     * that one colour instead.
     */
    private int[] doughnutColors = new int[]{0xFFFFDD33, 0xFFFA722C};
    private int width;
    private int height;
    /**
     * Reused for all three arcs; initPaint resets it before each one so that no alpha or shader
     * carries over.
     */
    private Paint paint;


    private Paint whitePaint;

    /**
     * 进度的当前值
     */
    private float currentValue = 0;
    /**
     * Fallback side length in pixels that measure uses when the parent does not give an exact
     * size.
     */
    private static final int DEFAULT_MIN_WIDTH = 400;


    public DoughnutView(Context context) {
        super(context);

        paint = new Paint();
        whitePaint = new Paint();
    }

    public DoughnutView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        whitePaint = new Paint();
    }


    public DoughnutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        whitePaint = new Paint();
    }

    /**
     * 重置参数
     */
    private void resetParams() {
        this.width = getWidth();
        this.height = getHeight();
    }

    private void initPaint() {
        paint.reset();
        paint.setAntiAlias(true);//抗锯齿
        paint.setStrokeCap(Paint.Cap.ROUND);

        whitePaint.reset();
        whitePaint.setAntiAlias(true);//抗锯齿
    }


    /**
     * Ease-out cubic, 1 - (1 - t)^3, which moves fast at first and slows towards the end; for
     * example, t = 0.5 gives 0.875, so halfway through the time the arc has covered 87.5% of the
     * change.
     */
    private Interpolator interpolator = new Interpolator() {
        @Override
        public float getInterpolation(float input) {
            return 1 - (1 - input) * (1 - input) * (1 - input);
        }
    };

    /**
     * value is a sweep angle in degrees measured from the 135-degree start, so 270 fills the
     * track. The animator begins at currentValue, so a new call continues from wherever the ring
     * is now.
     */
    public void setValue(float value) {

        ValueAnimator objectAnimator = ValueAnimator.ofFloat(currentValue, value);

        objectAnimator.setDuration(300);

        objectAnimator.setInterpolator(interpolator);

        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentValue = (float) animation.getAnimatedValue();

                invalidate();
            }
        });

        objectAnimator.start();

    }


    @Override
    protected void onDraw(Canvas canvas) {

        resetParams();
        initPaint();

        // Stroke width of every ring, read from a dimension resource in pixels.
        float maxWidth = getResources().getDimension(R.dimen.d12dp);


        float leftPadding = 0;
        float topPadding = 0;
        float rightPadding = 0;
        float bottomPadding = 0;

        // Centres a square by padding the longer side by half the difference at each end; 600 x
        // 400 gives 100 px on the left and on the right, and the integer division drops a pixel
        // when the difference is odd.
        if (width > height) {

            leftPadding = Math.abs(width - height) / 2;
            rightPadding = Math.abs(width - height) / 2;

        } else if (height > width) {

            topPadding = Math.abs(height - width) / 2;
            bottomPadding = Math.abs(height - width) / 2;
        }

        // Half the stroke is added on every side because a stroke is centred on its path; without
        // it, the outer half of the stroke would be clipped.
        leftPadding += maxWidth / 2;
        topPadding += maxWidth / 2;
        rightPadding += maxWidth / 2;
        bottomPadding += maxWidth / 2;


        float right = width - rightPadding;
        float left = leftPadding;
        float top = topPadding;
        float bottom = height - bottomPadding;



        paint.setStrokeWidth(maxWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.white));
        paint.setAntiAlias(true); //抗锯齿

        RectF rect = new RectF(left, top, right, bottom);

        paint.setStrokeWidth(maxWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.cFA722C));
        paint.setAlpha(10);

        paint.setAntiAlias(true); //抗锯齿

        // The arcs sit one further stroke width inside. Example: 600 x 400 with a 36 px stroke
        // gives padding 118 and 18, a rect of 118..482 by 18..382, and an arc rect of 154..446 by
        // 54..346, which is a 292 px square.
        RectF arcRect = new RectF(left + maxWidth, top + maxWidth, right - maxWidth, bottom - maxWidth);
        // Full circle at alpha 10, used as the faint background ring.
        canvas.drawArc(arcRect, 0, 360, false, paint);
        initPaint();

        paint.setStrokeWidth(maxWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.cFA722C));
        paint.setAlpha(30);
        paint.setAntiAlias(true); //抗锯齿
        // Track of 270 degrees, running clockwise from 135 degrees (lower left) to 45 degrees
        // (lower right) and leaving a gap at the bottom.
        canvas.drawArc(arcRect, 135, 270, false, paint);


        //画渐变色圆弧


        initPaint();
        canvas.rotate(0, width / 2, height / 2);//倾斜度0

        paint.setStrokeWidth(maxWidth);
        paint.setStyle(Paint.Style.STROKE);
        //设置渐变色
        if (doughnutColors.length > 1) {

            // Gradient centred at the bottom middle of the view, sweeping from the first colour to
            // the second around that point.
            paint.setShader(new SweepGradient(width / 2, height, doughnutColors[0], doughnutColors[1]));
        } else {
            paint.setColor(doughnutColors[0]);
        }

        // Shares the track's start angle, so any currentValue up to 270 stays within the track.
        canvas.drawArc(arcRect, 135, currentValue, false, paint);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Width and height are measured independently; without an exact size on either axis, that
        // axis is 400 px or smaller.
        int widthSize = measure(widthMeasureSpec);
        int heightSize = measure(heightMeasureSpec);

        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * EXACTLY takes the parent's size; AT_MOST caps the 400 px default, so a 300 px limit gives
     * 300; UNSPECIFIED gives 400.
     */
    private int measure(int measureSpec) {
        int result = DEFAULT_MIN_WIDTH;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {//match_parent , accurate
            result = specSize;
        } else {
            if (specMode == MeasureSpec.AT_MOST) {//wrap_content
                result = Math.min(result, specSize);
            } else {
                result = DEFAULT_MIN_WIDTH;
            }
        }
        return result;
    }
}
