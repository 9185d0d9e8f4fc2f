/*
 * Draws one value's mark, a filled circle or square centred on the point, sized and shaped by its
 * own PointStyle.
 */
package com.gallavik.btmandroid.core.widget.chart.provider.component.point;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.gallavik.btmandroid.core.widget.chart.data.style.PointStyle;

/**
 * The mark drawn at each value of a line.
 */
public class Point {
    private final PointStyle pointStyle = new PointStyle();

    public PointStyle getPointStyle() {
        return pointStyle;
    }

    /**
     * Overwrites the given Paint's style and colour, so a caller reusing it for lines has to set
     * them again afterwards.
     */
    public void draw(Canvas canvas, float x, float y, int color, Paint paint) {
        // The default width 8 gives a circle of radius 4 or an 8 × 8 square.
        float half = pointStyle.getWidth() / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        if (pointStyle.getShape() == PointStyle.CIRCLE) {
            canvas.drawCircle(x, y, half, paint);
        } else {
            canvas.drawRect(x - half, y - half, x + half, y + half, paint);
        }
    }
}
