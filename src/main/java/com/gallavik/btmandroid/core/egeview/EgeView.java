/*
 * Animates bitmaps falling into the view. addFallObject queues copies with a random column and
 * speed above the top edge, and onDraw moves each down one step per frame, clamps it at the floor
 * and keeps requesting frames while any copy is still moving.
 */
package com.gallavik.btmandroid.core.egeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Pictures that drop from the top of the view and come to rest on its floor, each at its own
 * place and speed.
 */
public class EgeView extends View {
    private final List<Faller> fallers = new ArrayList<>();
    private final Random random = new Random();

    public EgeView(Context context) {
        this(context, null);
    }

    public EgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A picture to drop. */
    public static class FallObject {
        private final Bitmap bitmap;

        private FallObject(Builder builder) {
            this.bitmap = builder.bitmap;
        }

        public static class Builder {
            private final Bitmap bitmap;

            public Builder(Bitmap bitmap) {
                this.bitmap = bitmap;
            }

            public FallObject build() {
                return new FallObject(this);
            }
        }
    }

    private static class Faller {
        final Bitmap bitmap;
        final float xFraction;
        final float speed;
        float y;

        Faller(Bitmap bitmap, float xFraction, float speed, float y) {
            this.bitmap = bitmap;
            this.xFraction = xFraction;
            this.speed = speed;
            this.y = y;
        }
    }

    /** Drops count copies of the object. */
    public void addFallObject(FallObject object, int count) {
        for (int i = 0; i < count; i++) {
            // Speed is 4 to 12 px per frame, and the start is one to two bitmap heights above the
            // top, so the copies arrive at different times.
            fallers.add(new Faller(object.bitmap, random.nextFloat(), 4 + random.nextFloat() * 8,
                    -object.bitmap.getHeight() * (1 + random.nextFloat())));
        }
        postInvalidateOnAnimation();
    }

    /** Takes every object away. */
    public void remove() {
        fallers.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean moving = false;
        for (Faller faller : fallers) {
            // The floor is where the bitmap's bottom meets the bottom padding: in a 1000 px view
            // with no padding, a 100 px bitmap gets 900, so a copy starting at -150 with speed 10
            // rests after 105 frames.
            float floor = getHeight() - getPaddingBottom() - faller.bitmap.getHeight();
            if (faller.y < floor) {
                faller.y = Math.min(floor, faller.y + faller.speed);
                moving = true;
            }
            // The free width leaves out the bitmap so it stays inside the padding: 1080 wide with
            // an 80 px bitmap gives 1000, and xFraction 0.25 draws it at x 250.
            float range = Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - faller.bitmap.getWidth());
            canvas.drawBitmap(faller.bitmap, getPaddingLeft() + faller.xFraction * range, faller.y, null);
        }
        // Once every copy rests, no further frame is requested, so drawing stops until new copies
        // are added.
        if (moving) {
            postInvalidateOnAnimation();
        }
    }
}
