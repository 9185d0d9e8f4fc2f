/*
 * Draws a dim overlay over the whole view with a fully transparent circular hole, 200 px in
 * radius, at its centre. The hole is made by drawing a circle with a CLEAR transfer mode, which
 * wipes the overlay pixels inside it. The constructors put the view on a software layer so that
 * this clearing applies to the view's own offscreen bitmap, letting what lies beneath show
 * through.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class HollowView extends View {
    int bgColoe;
    int circleRadius;
    private PorterDuffXfermode porterDuffXfermode;
    public HollowView(Context context) {
        super(context);
        // 禁用硬件加速
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public HollowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 禁用硬件加速
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int ix = 0;
        int iy = 0;

        // 获取控件中心点坐标
        int cx = this.getWidth() / 2 + ix;
        int cy = this.getHeight() / 2 + iy;

        // 黑色半透明背景
        Paint allPaint = new Paint();
        allPaint.setColor(0x66000000);
        canvas.drawRect(0, 0, this.getWidth(), this.getHeight(), allPaint);

        // 透明圆形canvas实现
        circleRadius = 200;
        Paint transparentPaint = new Paint();
        transparentPaint.setColor(0x00FFFFFF);

        // 不使用抗锯齿
        transparentPaint.setAntiAlias(false);
        // CLEAR ignores the paint colour; every pixel the circle covers becomes fully transparent.
        porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        transparentPaint.setXfermode(porterDuffXfermode);
        canvas.drawCircle(cx, cy, this.circleRadius, transparentPaint);
    }
    private void setRadius(int circleRadius, int bgColoe) {
        this.circleRadius = circleRadius;
        this.bgColoe = bgColoe;
        // 调用重绘
        invalidate();
    }
}
