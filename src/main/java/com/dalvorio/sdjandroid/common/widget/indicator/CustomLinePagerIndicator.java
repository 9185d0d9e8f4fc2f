/*
 * Receives the tabs' position data from the navigator. On each scroll callback it moves the line's
 * left and right edges from the current tab toward the next one by positionOffset, stores them in
 * rect and builds a new gradient shader across that span. onDraw only paints rect, so nothing
 * shows until the first onPageScrolled call fills it. The page-selected and scroll-state callbacks
 * do nothing.
 */
package com.dalvorio.sdjandroid.common.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Collections;
import java.util.List;

/**
 * A rounded line under the selected tab that follows the pager while it scrolls. The line is
 * filled with a gradient from startColor to endColor and is inset by offset dp on each side of the
 * tab's text; a lineWidth above 0 gives it a fixed width in px, centred under the tab.
 */
public class CustomLinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Starts empty, so scroll callbacks that arrive before onPositionDataProvide return early.
     */
    private List<PositionData> positions = Collections.emptyList();
    private int startColor;
    private int endColor;
    /**
     * Given in dp and converted with the display density on every scroll.
     */
    private int offset;
    private float lineHeight;
    private int lineWidth;

    public CustomLinePagerIndicator(Context context) {
        super(context);
        // Defaults to 3 dp converted to px. setLineHeight takes a value already in px.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public int getStartColor() {
        return startColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public int getEndColor() {
        return endColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) return;
        // Both indices are clamped to the last tab, so on the last page "next" is the same tab and
        // the line stays still.
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        float inset = offset * getResources().getDisplayMetrics().density;
        // For example, with a current left edge of 10, a next left edge of 110 and positionOffset
        // 0.5, the line's left edge is 60.
        float left = lineLeft(current, inset) + (lineLeft(next, inset) - lineLeft(current, inset)) * positionOffset;
        float right = lineRight(current, inset) + (lineRight(next, inset) - lineRight(current, inset)) * positionOffset;
        rect.set(left, getHeight() - lineHeight, right, getHeight());
        // The gradient spans exactly the line, so startColor sits at its left end and endColor at
        // its right end. The shader is rebuilt on every scroll because the span moves.
        paint.setShader(new LinearGradient(rect.left, 0, rect.right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        invalidate();
    }

    private float lineLeft(PositionData p, float inset) {
        // With lineWidth 40 and a tab from 100 to 200, the line runs from 130 to 170. With
        // lineWidth 0 or below it follows the text bounds, shrunk by the inset on each side.
        return lineWidth > 0 ? (p.mLeft + p.mRight - lineWidth) / 2f : p.mContentLeft + inset;
    }

    private float lineRight(PositionData p, float inset) {
        return lineWidth > 0 ? (p.mLeft + p.mRight + lineWidth) / 2f : p.mContentRight - inset;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the line height gives the line round ends.
        canvas.drawRoundRect(rect, lineHeight / 2, lineHeight / 2, paint);
    }
}
