/*
 * Animates a set of bitmaps, each bobbing up and down at a random spot inside the view.
 * addFallObject waits for the next pre-draw pass, when onMeasure has already stored viewWidth and
 * viewHeight, and then makes num copies from a template's Builder. onDraw draws every FallObject,
 * and each one moves itself one step before it is drawn. onDraw then posts a Runnable that calls
 * invalidate after 5 ms, so drawing repeats while the list is non-empty, isClear is 0 and the view
 * has a Handler. pause, remove and a non-zero isClear each end that loop in their own way.
 */
package com.gallavik.btmandroid.core.egeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class JumpChookView extends View {
    private List<FallObject> fallObjects = new ArrayList<>();
    private Context mContext;
    private AttributeSet mAttrs;
    /**
     * Any value other than 0 makes onDraw draw nothing and stop reposting the frame Runnable.
     */
    public int isClear;
    private int viewHeight;
    private int viewWidth;
    private static final int defaultHeight = 1000;
    private static final int defaultWidth = 600;
    /**
     * Delay in milliseconds between frames, passed to postDelayed.
     */
    private static final int intervalTime = 5;
    /**
     * Each run invalidates, which leads to onDraw, which posts this Runnable again; pause takes it
     * off the Handler queue.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };
    Canvas canvas;

    private void init() {
        fallObjects = new ArrayList<>();
    }

    public JumpChookView(Context context) {
        super(context);
    }

    public JumpChookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public JumpChookView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public JumpChookView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int myHeight = defaultHeight;//默认高度
        int mwidth = defaultWidth;
        myHeight = measureSize(myHeight, heightMeasureSpec);
        mwidth = measureSize(mwidth, widthMeasureSpec);
        setMeasuredDimension(mwidth, myHeight);
        // Kept for addFallObject, whose objects take their random positions within these bounds.
        viewWidth = mwidth;
        viewHeight = myHeight;
    }


    /**
     * EXACTLY returns the spec size, AT_MOST returns the smaller of the default and the spec size,
     * and UNSPECIFIED keeps the default. For example, wrap_content in a parent 720 px wide gives
     * AT_MOST 720, so the width is min(600, 720) = 600.
     */
    private int measureSize(int defaultSize, int measureSpec) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);//获取specMode
        int specSize = MeasureSpec.getSize(measureSpec);//获取size

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;//建议为 View 分配 measureSpec 中给出的尺寸，
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, specSize);//建议为 View 分配不大于 measureSpec 中给出的尺寸
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;


        // With isClear non-zero or an empty list, nothing is drawn and nothing is posted, so the
        // loop stops until something invalidates again.
        if (isClear == 0)
            if (fallObjects.size() > 0) {
                for (int i = 0; i < fallObjects.size(); i++) {
                    FallObject fallObject = fallObjects.get(i);
                    fallObject.drawObject(canvas);
                }
                if (runnable == null) return;
                Handler handler = getHandler();
                // getHandler() is null while the view is detached, and returning here ends the
                // loop instead of posting.
                if (handler == null) return;
                handler.postDelayed(runnable, intervalTime);
            }
    }

    /**
     * getHandler() is null while detached, so call this only while attached. The loop stays
     * stopped until an outside invalidate reaches onDraw, which posts the Runnable again.
     */
    public void pause() {
        this.getHandler().removeCallbacks(runnable);
    }


    /**
     * The listener removes itself before running, so the copies are made once, after measurement,
     * and each copy gets its own random place. Repeated calls add to the list rather than
     * replacing it. fallObject must come from Builder.build(), because only that constructor sets
     * builder. Returning true lets the pending draw go ahead.
     */
    public void addFallObject(final FallObject fallObject, final int num) {
        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                for (int i = 0; i < num; i++) {
                    FallObject object = new FallObject(fallObject.builder,
                            viewWidth, viewHeight);
                    fallObjects.add(object);
                }
                invalidate();
                return true;
            }
        });

    }

    public void remove() {
        // The next onDraw sees an empty list, so it draws nothing and posts no further frame.
        fallObjects.clear();
        invalidate();
    }

    /**
     * Only requests a redraw; the list and each object's position are kept.
     */
    public void clear() {
        invalidate();
    }

    /**
     * One bitmap moving up and down between Top and Bottom at a fixed x. Objects made by build()
     * serve only as templates, since they carry no parent size or position.
     */
    public static class FallObject {
        /**
         * Height of the bounce: Top lies this many pixels above Bottom, which equals initY.
         */
        private int moveDistance = 20;
        private int Bottom;
        private int Top;
        private int parentWidth;
        private int parentHeight;
        private float objectWidth;
        private float objectHeight;
        private int initX;
        private int initY;
        private int orientation;
        public int initSpeed;
        public float presentSpeed;
        public float presentX;
        public float presentY;
        private Bitmap bitmap;
        private Random random = new Random();//随机数对象
        float oldy;

        private FallObject(Builder builder) {
            this.builder = builder;
            this.initSpeed = builder.initSpeed;
            this.bitmap = builder.bitmap;
        }

        public Builder builder;

        public FallObject(Builder builder, int parentWidth, int parentHeight) {
            this.parentWidth = parentWidth;
            this.parentHeight = parentHeight;
            this.bitmap = builder.bitmap;
            objectWidth = bitmap.getWidth();//图片宽
            objectHeight = bitmap.getHeight();//图片高

            // initY falls in [20, yGap) when yGap exceeds 20, and otherwise in [20, yGap + 20).
            // For example, a 1000 px view and a 100 px bitmap give yGap 900, so initY is in [20,
            // 900).
            float xGap = parentWidth - objectWidth;
            float yGap = parentHeight - objectHeight;//容器高度-图片高度
            if (yGap - moveDistance <= 0) {
                // When the bitmap is at least as tall as the view, the constructor stops here.
                // Position, Top, Bottom and both speeds stay 0, so moveY keeps the object at the
                // top-left corner.
                if (yGap <= 0) {
                    return;
                }
                initY = random.nextInt((int) yGap) + moveDistance;
            } else {
                initY = random.nextInt((int) yGap - moveDistance) + moveDistance;//随机图片的y

            }

            // Random.nextInt throws IllegalArgumentException unless xGap is at least 1, so the
            // bitmap must be narrower than the view.
            initX = random.nextInt((int) xGap); //随机图片的x
            // Yields 0 or 1, so about half the objects are drawn mirrored left to right.
            orientation = random.nextInt(2) % (2) + 0;
            if (orientation == 1) {
                bitmap = mirrorConvert(bitmap, 0);
            }

            presentX = initX;
            presentY = initY;
            oldy = presentY;
            Bottom = initY;
            Top = initY - moveDistance;
            // initSpeed is still 0 when this runs, so presentX stays at initX.
            presentX += initSpeed;//图片的x不变
            // Ranges from 2 to 6 and is drawn here independently of the Builder's speed.
            initSpeed = random.nextInt(5) + 2;//初始化速度
            presentSpeed = initSpeed;//设置速度

        }

        /**
         * Moves one step before drawing, so each frame advances each object once.
         */
        public void drawObject(Canvas canvas) {
            moveObject();
            canvas.drawBitmap(bitmap, presentX, presentY, null);


        }

        private void moveObject() {
            moveY();
        }

        /**
         * Direction comes from comparing with the previous y. While rising, the step is initSpeed
         * - 1, which is at least 1, until y reaches Top; while falling, the step grows by 1 each
         * frame until y reaches Bottom and bounces. With initSpeed 3 and initY 100 (Top 80), y
         * runs 98, 96 … 80, then 83, 87, 92, 98, 105, back to 98, and rises again.
         */
        private void moveY() {
            if (oldy < presentY) {
                oldy = presentY;
                if (presentY < Bottom) {
                    presentSpeed = presentSpeed + 1;//如果降低，加速
                    presentY += presentSpeed;
                } else {
                    presentY -= presentSpeed;
                }
            } else {
                oldy = presentY;
                presentSpeed = initSpeed;
                if (presentY > Top) {
                    presentSpeed = presentSpeed - 1;
                    presentY -= presentSpeed;
                } else {
                    presentY += presentSpeed;
                }

            }

        }

        /**
         * Places the object just above the top edge and restores its starting speed.
         */
        private void reset() {
            presentY = -objectHeight;
            presentSpeed = initSpeed;
        }

        /***
         * 镜像翻转
         * @param type 0 左右  1 上下
         */
        public Bitmap mirrorConvert(Bitmap src, int type) {
            // Any type other than 0 or 1 leaves the matrix as identity and gives an unflipped
            // copy; filtering is on.
            Matrix matrix = new Matrix();
            if (type == 0)
                matrix.setScale(-1f, 1f);
            if (type == 1)
                matrix.setScale(1f, -1f);
            // (-1,1)说明是 沿y轴方向镜像。
            return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        }



        /**
         * Each Builder draws its own default speed, from 10 to 19, once when created; setSpeed
         * overrides it.
         */
        public static final class Builder {
            private Random random = new Random();//随机数对象
            private Bitmap bitmap;
            private final int defaultSpeed = random.nextInt(10) + 10;//固定的初始化速度
            private int initSpeed = defaultSpeed;//初始化速度

            public Builder(Bitmap bitmap) {
                this.bitmap = bitmap;
            }

            public Builder setSpeed(int speed) {
                this.initSpeed = speed;
                return this;
            }


            /**
             * Yields a template that holds only the bitmap, the speed and this Builder; pass it to
             * addFallObject to get placed copies.
             */
            public FallObject build() {
                return new FallObject(this);
            }
        }
    }
}
