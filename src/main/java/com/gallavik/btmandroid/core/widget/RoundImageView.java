/*
 * Clips the image to a centred circle whose radius is half the shorter side, rebuilt from the
 * current size on every draw.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image cut to the largest circle that fits the view (used for avatars).
 */
public class RoundImageView extends AppCompatImageView {
    private final Path clip = new Path();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        clip.reset();
        // A 200 by 120 view gives centre (100, 60) and radius 60.
        clip.addCircle(cx, cy, Math.min(cx, cy), Path.Direction.CW);
        canvas.save();
        // Only the image is clipped; the background is drawn before onDraw and stays uncut.
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
