package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dobibtm.btmandroid.core.R;

/**
 * 百分比进度条
 */
public class ConsignmentProgressView extends View {

    //进度
    private int progress=60;
    float top = 0.0f;
    /**
     * getHeight() is still 0 while fields are set up, so setProgressTxt assigns it again before
     * centring the text.
     */
    float buttom = getHeight();
    float x = 0;
    String text;
    int startColor;
    int endColor;
    int bgColor;
    float textZize;
    Context mContext;

    public ConsignmentProgressView(Context context)
    {
        super(context);
        mContext = context;
    }

    public ConsignmentProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.ConsignmentProgressView, 0, 0);
        // These defaults carry a full alpha byte, so with no attribute given the bar is still
        // drawn.
        startColor = ta.getColor(R.styleable.ConsignmentProgressView_start_color, 0xfff5f5f5);
        endColor = ta.getColor(R.styleable.ConsignmentProgressView_end_color, 0xfff5f5f5);
        bgColor = ta.getColor(R.styleable.ConsignmentProgressView_bg_color, 0xffe1e1e1);
        // The fallback 12 is in raw pixels, not sp.
        textZize = ta.getDimension(R.styleable.ConsignmentProgressView_textSize, 12);

    }

    public void setText(String s)
    {
        this.text = s;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With UNSPECIFIED the size falls back to 200 by 50 px; otherwise the size given by the
        // parent is used as it is, even under AT_MOST.
        int width = getMeasureSpecWith(widthMeasureSpec);
        int height = getMeasureSpecHeight(heightMeasureSpec);

        setMeasuredDimension(width,height);
    }

    protected int getMeasureSpecWith(int measureSpec) {
        int result = 200;
        int specMode = MeasureSpec.getMode(measureSpec);

        if (specMode != MeasureSpec.UNSPECIFIED) {
            result = MeasureSpec.getSize(measureSpec);
        }
        return result;
    }

    protected int getMeasureSpecHeight(int measureSpec) {
        int result = 50;

        int specMode = MeasureSpec.getMode(measureSpec);

        if (specMode != MeasureSpec.UNSPECIFIED) {
            result = MeasureSpec.getSize(measureSpec);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        x = (getWidth()-10*4)*progress/100;
        // Draw order matters: grey track, then gradient bar over it, then text on top.
        setGayLine(canvas);
        setLine(canvas);
        setProgressTxt(canvas);
    }

    //进度直线
    public void setLine(Canvas canvas){
        Paint mPaintLine = new Paint(Paint.ANTI_ALIAS_FLAG);

        RectF rectHalo = new RectF();

        rectHalo.left = 10 * 2; //最左坐标
        // x is measured from 0, so adding 20 lines the bar end up with the track's left inset.
        rectHalo.right = x + 10 * 2; //最右坐标
        rectHalo.top = 0; //最上
        rectHalo.bottom = getHeight(); //最下
        Shader shader = new LinearGradient(rectHalo.left, rectHalo.bottom, rectHalo.right, rectHalo.top, startColor, endColor, Shader.TileMode.REPEAT);
        mPaintLine.setShader(shader);

        canvas.drawRoundRect(rectHalo, getHeight(), getHeight(),mPaintLine);
    }

    //进度百分比文字
    public void setProgressTxt(Canvas canvas){
        Paint mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setTextSize(textZize);
        float textX = 0;
        // Under 50% the text sits to the right of the bar end; from 50% on it is right-aligned to
        // the left of it, so it stays inside the view.
        if (progress<50) {
            textX = x + 5;
            mProgressPaint.setTextAlign(Paint.Align.LEFT);
        } else {
            textX = x -5;
            mProgressPaint.setTextAlign(Paint.Align.RIGHT);
        }

        mProgressPaint.setColor(0xff222222);
        Paint.FontMetrics fontMetrics = mProgressPaint.getFontMetrics();
        buttom = getHeight();
        float textY = (buttom - top)/2 +
                top + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;

        // text must be set with setText before the first draw, or drawText gets null.
        canvas.drawText(text, textX, textY, mProgressPaint);
    }

    //灰色背景直线
    public void setGayLine(Canvas canvas){
        Paint mPaintLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintLine.setColor(bgColor);
        RectF rectLine = new RectF();
        rectLine.left = 10 * 2;
        rectLine.right = getWidth() - 10 * 2;
        rectLine.top = 0;
        rectLine.bottom = getHeight();
        canvas.drawRoundRect(rectLine, getHeight(), getHeight(),mPaintLine);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Progress is in percent over the width less 40px; for example a 440px wide view at 60
        // gives x = 400*60/100 = 240. Integer maths; onDraw works it out again from the current
        // width, so calling it before layout is fine.
        x = (getWidth()-10*4)*progress/100;
        invalidate();
    }
}
