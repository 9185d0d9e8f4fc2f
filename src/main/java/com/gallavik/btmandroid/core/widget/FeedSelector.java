/*
 * A draggable slider: a thumb bitmap rides along a gray rounded track, with a coloured fill drawn
 * from the left inset up to the thumb. Touch-down and move events set x, the thumb's left edge,
 * clamped so the thumb stays inside the view. Each such event then redraws and reports x, as a
 * fraction of the free width, to the PercentListnner. The thumb bitmap also fixes the view's
 * height and the vertical centre of both bars, and setRichZero(true) freezes the slider.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dobibtm.btmandroid.core.R;

public class FeedSelector extends View {

    /**
     * Left edge of the thumb in pixels, kept between 0 and getWidth() minus the bitmap width.
     */
    float x = 0;
    Context mContext;
    Bitmap bitmap;
    /**
     * Thickness of the track and the fill; half of it is their corner radius.
     */
    float height;
    int color_2;
    PercentListnner percentListnner;
    boolean richZero = false;

    public FeedSelector(Context context) {
        super(context);
        this.mContext = context;
        bitmap = ((BitmapDrawable) ContextCompat.getDrawable(getContext(),R.mipmap.beishu)).getBitmap();
    }

    public FeedSelector(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        TypedArray a=context.obtainStyledAttributes(attrs,R.styleable.FeedSelector, 0, 0);
        // The fill colour and the bar thickness fall back to the given colour constant and 50 px
        // when their attributes are absent.
        color_2 = a.getColor(R.styleable.FeedSelector_color,0xfff5f5f5);
        height = a.getDimension(R.styleable.FeedSelector_height,50);
        // Both constructors load the bitmap, so measuring and drawing can rely on it.
        bitmap = ((BitmapDrawable) ContextCompat.getDrawable(getContext(),R.mipmap.beishu)).getBitmap();
    }

    /*
     *设置控件大小
     */
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int setWi = getMeasureSpecWith(widthMeasureSpec);
        int setHeight = getMeasureSpecHeight(heightMeasureSpec);
        setMeasuredDimension(setWi, setHeight);
    }
    //获取宽度
    protected int getMeasureSpecWith(int sizeMea) {
        // Any mode except UNSPECIFIED takes the spec size as it is, so wrap_content fills the
        // available width; UNSPECIFIED falls back to 200 px.
        int szNode = MeasureSpec.getMode(sizeMea);
        int retu;
        if(szNode != MeasureSpec.UNSPECIFIED){
            retu = MeasureSpec.getSize(sizeMea);
        }else {
            retu = 200;
        }
        return retu;
    }
    //获取高度
    protected int getMeasureSpecHeight(int sizeMea) {
        // Height is the thumb bitmap's height, cut down to the spec size unless the mode is
        // unspecified; a 90 px bitmap under a 60 px limit measures 60.
        int retu = Math.round(bitmap.getHeight());
        int devMode = MeasureSpec.getMode(sizeMea);
        if (devMode != MeasureSpec.UNSPECIFIED) {
            retu = Math.min(retu, MeasureSpec.getSize(sizeMea));
        }
        return retu;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: the track is drawn first, the fill over it, and the thumb on top.
        setGayLine(canvas);
        setLine(canvas);
        setBitmap(canvas);
    }

    public void seticon(int reid){
        // Only redraws; the measured height follows the new bitmap only at the next layout pass.
        bitmap = ((BitmapDrawable) ContextCompat.getDrawable(getContext(),reid)).getBitmap();
        invalidate();
    }

    public void setLine(Canvas canvas){
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color_2);
        RectF rectF = new RectF();
        rectF.left = 20;
        // The fill starts at the 20 px inset and ends at x + 20, so its length equals x and it is
        // empty when the thumb is at 0.
        rectF.right = x+20;
        // Centred on the bitmap's middle row rather than the view's, so the bars line up with the
        // thumb even when the view is taller.
        rectF.top = bitmap.getHeight()/2 - height/2;
        rectF.bottom = bitmap.getHeight()/2 + height/2;
        canvas.drawRoundRect(rectF, height/2, height/2, paint);
    }

    public void setGayLine(Canvas canvas){
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(mContext.getResources().getColor(R.color.cE1E1E1));
        RectF rectF1 = new RectF();
        rectF1.left = 20;
        rectF1.right = getWidth() - 20;
        rectF1.top = bitmap.getHeight() / 2 - height / 2;
        rectF1.bottom = bitmap.getHeight() / 2 + height / 2;
        canvas.drawRoundRect(rectF1, height / 2, height / 2, paint);
    }

    public void setBitmap(Canvas canvas){
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(bitmap,x,0,paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While frozen, every touch is still consumed, so no parent sees it, but the thumb does
        // not move.
        if(richZero){
            return true;
        }
        float mX = event.getX();
        if(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Centres the thumb under the finger, clamped at both ends. Example with width 500 and
            // a 60 px thumb: a touch at 100 gives x = 70; a touch at 480 (past 470) gives x = 440;
            // a touch at 10 (under 30) gives x = 0.
            if(mX > getWidth()-bitmap.getWidth()/2){
                x = getWidth()-bitmap.getWidth();
            }else if(mX < bitmap.getWidth()/2){
                x = 0;
            }else{
                x = mX - bitmap.getWidth()/2;
            }
            invalidate();
            if(percentListnner != null) {
                // Fraction of the free width: 70 / (500 - 60) is about 0.16, and 440 gives 1.
                percentListnner.getPercent(x / (getWidth() - bitmap.getWidth()));
            }
        }
        // Returns true for every action, including up and cancel, so this view keeps receiving the
        // whole gesture.
        return true;
    }

    public void setPercentListnner(PercentListnner percentListnner) {
        this.percentListnner = percentListnner;
    }

    public void setRichZero(boolean richZero) {
        this.richZero = richZero;
    }

    public interface PercentListnner{
        void getPercent(float percent);
    }
}
