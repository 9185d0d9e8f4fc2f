/*
 * Clips an image to a rectangle with a separate radius for each corner. Each setter redraws the
 * view, and onDraw rebuilds the clip path from the current size on every draw, so the shape
 * follows resizes. All radii start at 0, which gives square corners.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image with each corner rounded by its own radius (px).
 */
public class CustomRoundAngleImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftTopRadius(int radius) {
        leftTopRadius = radius;
        invalidate();
    }

    public void setRightTopRadius(int radius) {
        rightTopRadius = radius;
        invalidate();
    }

    public void setRightBottomRadius(int radius) {
        rightBottomRadius = radius;
        invalidate();
    }

    public void setLeftBottomRadius(int radius) {
        leftBottomRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clip.reset();
        // Holds an x,y radius pair for each corner, clockwise from top-left; equal pairs give
        // circular corners.
        clip.addRoundRect(rect, new float[]{
                leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius
        }, Path.Direction.CW);
        // The clip covers only the image that super.onDraw draws. The background is drawn before
        // onDraw, and anything drawn after restore is outside the clip, so neither is cut.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
