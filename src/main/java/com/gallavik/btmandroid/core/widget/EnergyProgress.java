/*
 * Draws a horizontal rounded progress bar with an optional thumb image. setPress stores a fraction
 * and redraws. onMeasure records the size in viewWidth and viewHeight, and onDraw uses these to
 * lay out a light background track, a filled part whose right end follows press, and the thumb
 * bitmap placed by the same fraction. The colours, corner radius and thumb image come from XML
 * attributes read in the constructors, and barColorMode picks either a solid fill or a gradient
 * fill.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.dobibtm.btmandroid.core.R;
import com.gallavik.btmandroid.core.Common.OutPut;

/**
 * 能量条
 */

public class EnergyProgress extends View {

    /**
     * Progress fraction: 0 puts the thumb at the left edge and 1 at the right, and the end of the
     * fill moves with it.
     */
    private float press = 0;

    Paint paint = new Paint();
    Paint paint0 = new Paint();
    /**
     * Corner radius and also half the bar thickness, since both bars are 2 * radius tall and
     * vertically centred.
     */
    float radius;
    int startColor;
    int endColor;
    int bgcolor;
    int barColorMode;
    Drawable drawable;
    Bitmap bitmap;
    /**
     * Left inset of both bars in pixels.
     */
    int leftOfset = 15;
    // 视图的宽度
    private int viewWidth;
    // 视图的高度
    private int viewHeight;
    private static final int defaultHeight = 50; // 默认高度
    private static final int defaultWidth = 600; // 默认宽度

    /**
     * Reads no attributes, so radius, the colours and barColorMode stay 0 and bitmap stays null;
     * the bars then have zero height and the fill takes the solid-colour branch.
     */
    public EnergyProgress(Context context) {
        super(context);
    }

    public EnergyProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.energyprogress);
        // The radius defaults to 5 px when the attribute is absent.
        radius = a.getDimension(R.styleable.energyprogress_radius, 5);
        startColor = a.getInt(R.styleable.energyprogress_estart_color, context.getResources().getColor(R.color.my_coin));
        endColor = a.getInt(R.styleable.energyprogress_eend_color, context.getResources().getColor(R.color.my_coin));
        bgcolor = a.getInt(R.styleable.energyprogress_bg, context.getResources().getColor(R.color.walletTextAccent));
        barColorMode = a.getInt(R.styleable.energyprogress_bg, 1);
        drawable = a.getDrawable(R.styleable.energyprogress__image);
        // The thumb bitmap comes only from the image attribute; without it bitmap stays null and
        // onDraw draws no thumb.
        bitmap = getBitmap(drawable);
    }

    public EnergyProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.energyprogress);
        radius = a.getDimension(R.styleable.energyprogress_radius, 5);
        startColor = a.getInt(R.styleable.energyprogress_estart_color, context.getResources().getColor(R.color.my_coin));
        endColor = a.getInt(R.styleable.energyprogress_eend_color, context.getResources().getColor(R.color.my_coin));
        bgcolor = a.getInt(R.styleable.energyprogress_bg, context.getResources().getColor(R.color.walletTextAccent));
        barColorMode = a.getInt(R.styleable.energyprogress_bg,1);
        drawable = a.getDrawable(R.styleable.energyprogress__image);
        bitmap = getBitmap(drawable);
    }

    /**
     * press is used as given without clamping; 1.5, for instance, places the thumb beyond the
     * right edge.
     */
    public void setPress(float press) {
        this.press = press;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base result is replaced at once by setMeasuredDimension below. viewWidth and
        // viewHeight must be stored here because onDraw reads them instead of getWidth and
        // getHeight.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = measureHSize(defaultHeight, heightMeasureSpec);
        int width = measureWSize(defaultWidth, widthMeasureSpec);
        setMeasuredDimension(width, height);
        viewWidth = width;
        viewHeight = height;
    }

    /**
     * 测量高度。
     */
    private int measureHSize(int defaultSize, int measureSpec) {
        // Height is the exact spec size when one is given and 50 px otherwise, but a thumb bitmap
        // overrides both with its own height, so a thumb always sets the view's height.
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = defaultSize;
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        }
        if (bitmap != null) {
            result = bitmap.getHeight();
        }
        return result;

    }

    /**
     * 测量宽度
     */
    private int measureWSize(int defaultSize, int measureSpec) {
        // EXACTLY takes the parent's width; AT_MOST caps the 600 px default, so a 400 px limit
        // gives 400; UNSPECIFIED keeps 600.
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = defaultSize;
        if (specMode == MeasureSpec.EXACTLY) {//match_parent , accurate
            result = specSize;
        } else {
            if (specMode == MeasureSpec.AT_MOST) {//wrap_content
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a thumb, the fill end reduces to viewWidth * press - leftOfset.
        int bitmapWidth = bitmap != null ? bitmap.getWidth() : 0;
        //底色
        paint0.setColor(getContext().getResources().getColor(R.color.cF8F8F8));
        RectF rectF = new RectF();
        rectF.left = leftOfset - 0;
        rectF.right = viewWidth;
        // (viewHeight - 2r) / 2 centres a band 2r tall; for example, viewHeight 50 with radius 5
        // gives a band from 20 to 30.
        rectF.top = (viewHeight - radius * 2) / 2;
        rectF.bottom = (viewHeight - radius * 2) / 2 + radius * 2;

        drawBar(canvas, paint0, rectF);

        //前景色
        if(barColorMode == 0) {
            paint.setColor(bgcolor);
            RectF rectF1 = new RectF();
            rectF1.left = leftOfset - 0;
            // Fill end is half the thumb width, plus the rest of the width scaled by press, minus
            // the inset. Example: viewWidth 600, a 40 px thumb and press 0.5 give 20 + 580 * 0.5 -
            // 15 = 295.
            rectF1.right = bitmapWidth / 2 + (viewWidth - bitmapWidth / 2) * press - leftOfset;
            rectF1.top = (viewHeight - radius * 2) / 2;
            rectF1.bottom = (viewHeight - radius * 2) / 2 + radius * 2;
            drawBar(canvas, paint, rectF1);
        }else {
            RectF rectF1 = new RectF();
            rectF1.left = leftOfset - 0;
            rectF1.right = bitmapWidth / 2 + (viewWidth - bitmapWidth / 2) * press - leftOfset;
            OutPut.printl("press" + rectF1.right);
            rectF1.top = (viewHeight - radius * 2) / 2;
            rectF1.bottom = (viewHeight - radius * 2) / 2 + radius * 2;
            // The gradient runs diagonally from the fill's bottom-left to its top-right, so its
            // colours stretch with the current fill length; REPEAT tiles it past that span.
            LinearGradient lg = new LinearGradient(rectF1.left, rectF1.bottom,
                    rectF1.right, rectF1.top, startColor,
                    endColor, Shader.TileMode.REPEAT);
            paint.setShader(lg);//LinearGradient的参数依次是：起始点X坐标，起始点Y坐标，终点X坐标，终点Y坐标，起始色，终止色，平铺方式
            drawBar(canvas, paint, rectF1);
        }
        if (bitmap != null) {
            // The thumb's left edge moves across the free width: with viewWidth 600, a 40 px thumb
            // and press 0.5, it sits at x = 280. It is drawn from y = 0, and since its height sets
            // the view height, it spans the view vertically.
            canvas.drawBitmap(bitmap, (viewWidth - bitmap.getWidth()) * press, 0, null);
        }
    }

    /**
     * Shared by both bars, so the background and fill use the same corner radius in x and y.
     */
    protected void drawBar(Canvas canvas, Paint paint, RectF rectF){
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    /**
     * 将Drawable 转化为Bitmap
     */
    protected Bitmap getBitmap(Drawable d) {
        // Returns null for a null drawable; a drawable that is not a BitmapDrawable, such as a
        // shape, throws ClassCastException at the cast.
        Bitmap bmp = null;
        if(d != null) {
            bmp = ((BitmapDrawable) d).getBitmap();
        }
        return bmp;
    }

}
