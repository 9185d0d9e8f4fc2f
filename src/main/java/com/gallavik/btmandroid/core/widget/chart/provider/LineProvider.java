/*
 * Collects how lines are drawn: a shared LineStyle, whether the area under a line is filled and at
 * what alpha, whether the y scale starts at zero, and an optional point text drawer and point
 * mark. It only stores these values; the getters pass them to the drawing code.
 */
package com.gallavik.btmandroid.core.widget.chart.provider;

import com.gallavik.btmandroid.core.widget.chart.data.style.LineStyle;
import com.gallavik.btmandroid.core.widget.chart.provider.component.point.Point;
import com.gallavik.btmandroid.core.widget.chart.provider.component.text.IText;

/**
 * How lines are drawn: line style, area under the line, point marks and point texts.
 */
public class LineProvider {
    /**
     * Final and returned by its getter, so callers configure it in place.
     */
    private final LineStyle lineStyle = new LineStyle();
    private boolean area;
    /**
     * Default alpha for the filled area; on a 0 to 255 scale, 64 is about a quarter opaque.
     */
    private int areaAlpha = 64;
    private boolean startZero;
    private boolean showText;
    /**
     * Null until setText is called.
     */
    private IText text;
    /**
     * Null until setPoint is called; no mark object exists by default.
     */
    private Point point;

    public LineStyle getLineStyle() {
        return lineStyle;
    }

    public void setArea(boolean area) {
        this.area = area;
    }

    public boolean isArea() {
        return area;
    }

    public void setAreaAlpha(int areaAlpha) {
        this.areaAlpha = areaAlpha;
    }

    public int getAreaAlpha() {
        return areaAlpha;
    }

    /** The y scale starts at zero unless the axis sets its own lowest value. */
    public void setStartZero(boolean startZero) {
        this.startZero = startZero;
    }

    public boolean isStartZero() {
        return startZero;
    }

    public void setShowText(boolean showText) {
        // Kept apart from the IText set by setText, so switching texts on and choosing how they
        // are drawn are two separate settings.
        this.showText = showText;
    }

    public boolean isShowText() {
        return showText;
    }

    public void setText(IText text) {
        this.text = text;
    }

    public IText getText() {
        return text;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public Point getPoint() {
        return point;
    }
}
