/*
 * onDraw lays the chart out by shrinking one drawing rectangle: first the padding, then room for
 * the title, the legend and the x labels, leaving the plot area. It then finds the value range,
 * draws the axes without clipping, and draws every line inside a clip whose right edge follows
 * animProgress. xOf and yOf map an index and a value into that area, and the axes, lines, points
 * and labels all use them, so everything stays aligned.
 */
package com.gallavik.btmandroid.core.widget.chart.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.gallavik.btmandroid.core.widget.chart.component.axis.HorizontalAxis;
import com.gallavik.btmandroid.core.widget.chart.component.axis.VerticalAxis;
import com.gallavik.btmandroid.core.widget.chart.component.legend.Legend;
import com.gallavik.btmandroid.core.widget.chart.component.title.ChartTitle;
import com.gallavik.btmandroid.core.widget.chart.data.ChartData;
import com.gallavik.btmandroid.core.widget.chart.data.LineData;
import com.gallavik.btmandroid.core.widget.chart.data.style.FontStyle;
import com.gallavik.btmandroid.core.widget.chart.provider.LineProvider;
import com.gallavik.btmandroid.core.widget.chart.provider.component.text.IText;

import java.util.List;

/**
 * A line chart: each line's values spread evenly across the width over the x labels, scaled
 * between the lowest value (the left axis minimum, else zero with startZero, else the data's
 * minimum) and the highest. Line model 0 joins the points with straight lines, 1 with curves.
 * startChartAnim draws the lines in from left to right.
 */
public class LineChart extends View {
    private static final int LINE_MODEL_CURVE = 1;

    /**
     * Shared by axes, fills and strokes; each drawing step sets the style and color again before
     * using it.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Carries the font of the horizontal axis scale style, set at the start of onDraw; the title
     * and legend draw with it too.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final VerticalAxis leftVerticalAxis = new VerticalAxis();
    private final VerticalAxis rightVerticalAxis = new VerticalAxis();
    private final HorizontalAxis horizontalAxis = new HorizontalAxis();
    private final Legend legend = new Legend();
    private final ChartTitle chartTitle = new ChartTitle();
    private final LineProvider provider = new LineProvider();
    private ChartData<? extends LineData> chartData;
    /**
     * Extra insets added on top of the view's own padding; the array needs four entries.
     */
    private int[] chartPadding = new int[4];
    /**
     * Any value other than LINE_MODEL_CURVE draws straight segments.
     */
    private int lineModel;
    private boolean showChartName = true;
    private boolean firstAnim;
    /**
     * Fraction of the plot width revealed, from 0 to 1; at 1 the lines are drawn in full.
     */
    private float animProgress = 1f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalAxis getLeftVerticalAxis() {
        return leftVerticalAxis;
    }

    public VerticalAxis getRightVerticalAxis() {
        return rightVerticalAxis;
    }

    public HorizontalAxis getHorizontalAxis() {
        return horizontalAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public ChartTitle getChartTitle() {
        return chartTitle;
    }

    public LineProvider getProvider() {
        return provider;
    }

    public void setLineModel(int lineModel) {
        this.lineModel = lineModel;
    }

    public void setShowChartName(boolean showChartName) {
        this.showChartName = showChartName;
    }

    /** Padding of the drawing area: left, top, right, bottom. */
    public void setPadding(int[] padding) {
        this.chartPadding = padding;
        invalidate();
    }

    /** With firstAnim, the next data set is drawn only as startChartAnim brings it in. */
    public void setFirstAnim(boolean firstAnim) {
        this.firstAnim = firstAnim;
    }

    public void setChartData(ChartData<? extends LineData> chartData) {
        this.chartData = chartData;
        animProgress = firstAnim ? 0f : 1f;
        invalidate();
    }

    public void startChartAnim(int duration) {
        // Each call starts a new animator from 0; every frame sets animProgress and redraws.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chartData == null || chartData.getLines() == null || chartData.getLines().isEmpty()) {
            return;
        }
        FontStyle scale = horizontalAxis.getScaleStyle();
        scale.fillPaint(textPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so descent minus ascent is the full line height.
        float textHeight = fm.descent - fm.ascent;
        float labelSpace = textHeight + scale.getPadding();

        Rect area = new Rect(getPaddingLeft() + chartPadding[0], getPaddingTop() + chartPadding[1],
                getWidth() - getPaddingRight() - chartPadding[2], getHeight() - getPaddingBottom() - chartPadding[3]);
        if (showChartName && chartData.getChartName() != null && !chartData.getChartName().isEmpty()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            if (chartTitle.getDirection() == ChartTitle.TOP) {
                // A baseline at top minus ascent puts the text's top on area.top; the area then
                // gives up one line height.
                canvas.drawText(chartData.getChartName(), area.centerX(), area.top - fm.ascent, textPaint);
                area.top += (int) textHeight;
            } else {
                canvas.drawText(chartData.getChartName(), area.centerX(), area.bottom - fm.descent, textPaint);
                area.bottom -= (int) textHeight;
            }
        }
        // The legend is placed after the title, so with a bottom title it sits just above it, in
        // the last text row of the remaining area.
        if (legend.isDisplay()) {
            drawLegend(canvas, area, fm);
            area.bottom -= (int) textHeight;
        }
        boolean axisAtTop = horizontalAxis.getAxisDirection() == HorizontalAxis.TOP;
        if (axisAtTop) {
            area.top += (int) labelSpace;
        } else {
            area.bottom -= (int) labelSpace;
        }

        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (LineData line : chartData.getLines()) {
            for (Double value : line.getValues()) {
                min = Math.min(min, value);
                max = Math.max(max, value);
            }
        }
        // An axis minimum is used as given, even when it is above the data; values below it map
        // under area.bottom.
        if (leftVerticalAxis.getMinValue() != null) {
            min = leftVerticalAxis.getMinValue();
        } else if (provider.isStartZero()) {
            min = Math.min(0, min);
        }
        // Keeps max - min positive for yOf. Example: if every value is 5, the range becomes 5 to 6
        // and all points sit on the bottom edge.
        if (max <= min) {
            max = min + 1;
        }

        drawHorizontalAxis(canvas, area, axisAtTop, fm);
        if (leftVerticalAxis.isDisplay()) {
            drawVerticalAxis(canvas, area, area.left, Paint.Align.RIGHT, min, max);
        }
        if (rightVerticalAxis.isDisplay()) {
            drawVerticalAxis(canvas, area, area.right, Paint.Align.LEFT, min, max);
        }

        // The axes are drawn before the clip, so the animation reveals only the lines.
        canvas.save();
        // Example: left 20, width 300 and progress 0.5 clip at x 171; the extra pixel keeps the
        // column at area.right inside the clip at progress 1.
        canvas.clipRect(0, 0, area.left + area.width() * animProgress + 1, getHeight());
        List<? extends LineData> lines = chartData.getLines();
        for (int lineIndex = 0; lineIndex < lines.size(); lineIndex++) {
            drawLine(canvas, area, lines.get(lineIndex), lineIndex, min, max);
        }
        canvas.restore();
    }

    private float xOf(Rect area, int index, int count) {
        // Example: left 0, width 300 and count 4 give x 0, 100, 200 and 300; a single point sits
        // at the centre.
        return count < 2 ? area.centerX() : area.left + area.width() * index / (float) (count - 1);
    }

    private float yOf(Rect area, double value, double min, double max) {
        // Example: bottom 200, height 200, min 0, max 50 and value 25 give y 100, halfway up.
        return (float) (area.bottom - area.height() * (value - min) / (max - min));
    }

    private void drawLine(Canvas canvas, Rect area, LineData line, int lineIndex, double min, double max) {
        List<Double> values = line.getValues();
        int count = values.size();
        if (count == 0) {
            return;
        }
        Path path = new Path();
        float prevX = 0;
        float prevY = 0;
        for (int i = 0; i < count; i++) {
            float x = xOf(area, i, count);
            float y = yOf(area, values.get(i), min, max);
            if (i == 0) {
                path.moveTo(x, y);
            } else if (lineModel == LINE_MODEL_CURVE) {
                // Both control points take the midpoint's x and keep the neighbouring y values, so
                // each point has a flat tangent. Example: (0, 100) to (100, 50) uses controls (50,
                // 100) and (50, 50).
                float midX = (prevX + x) / 2;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (provider.isArea()) {
            // The fill copies the line's path and closes it along area.bottom, from the last point
            // back to the first.
            Path fill = new Path(path);
            fill.lineTo(xOf(area, count - 1, count), area.bottom);
            fill.lineTo(xOf(area, 0, count), area.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(line.getColor());
            // setAlpha must follow setColor, because setColor replaces the whole color, alpha
            // included.
            paint.setAlpha(provider.getAreaAlpha());
            canvas.drawPath(fill, paint);
        }
        provider.getLineStyle().fillPaint(paint);
        // Setting the color after the style gives each stroke its line's own color and alpha,
        // undoing the fill's setAlpha.
        paint.setColor(line.getColor());
        canvas.drawPath(path, paint);
        // Points and value labels come after the stroke so they are drawn on top of it.
        for (int i = 0; i < count; i++) {
            float x = xOf(area, i, count);
            float y = yOf(area, values.get(i), min, max);
            if (provider.getPoint() != null) {
                provider.getPoint().draw(canvas, x, y, line.getColor(), paint);
            }
            if (provider.isShowText()) {
                String text = String.valueOf(values.get(i));
                IText iText = provider.getText();
                if (iText != null) {
                    iText.drawText(canvas, text, x, y, i, lineIndex, textPaint);
                } else {
                    horizontalAxis.getScaleStyle().fillPaint(textPaint);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // The default label is centred half a text size above its point.
                    canvas.drawText(text, x, y - textPaint.getTextSize() / 2, textPaint);
                }
            }
        }
    }

    private void drawHorizontalAxis(Canvas canvas, Rect area, boolean atTop, Paint.FontMetrics fm) {
        float y = atTop ? area.top : area.bottom;
        horizontalAxis.getAxisStyle().fillPaint(paint);
        canvas.drawLine(area.left, y, area.right, y, paint);
        List<String> labels = chartData.getXLabels();
        if (labels == null) {
            return;
        }
        horizontalAxis.getScaleStyle().fillPaint(textPaint);
        float padding = horizontalAxis.getScaleStyle().getPadding();
        // Above the axis, the text's descent rests padding above the line; below it, the text's
        // top sits padding under the line.
        float baseline = atTop ? y - padding - fm.descent : y + padding - fm.ascent;
        for (int i = 0; i < labels.size(); i++) {
            // Edge labels are aligned inward so the first and last do not run past the area's
            // sides. Labels are spaced by their own count, so they line up with the points only
            // when the counts match.
            textPaint.setTextAlign(i == 0 ? Paint.Align.LEFT : i == labels.size() - 1 ? Paint.Align.RIGHT : Paint.Align.CENTER);
            canvas.drawText(labels.get(i), xOf(area, i, labels.size()), baseline, textPaint);
        }
    }

    private void drawVerticalAxis(Canvas canvas, Rect area, float x, Paint.Align align, double min, double max) {
        horizontalAxis.getAxisStyle().fillPaint(paint);
        canvas.drawLine(x, area.top, x, area.bottom, paint);
        horizontalAxis.getScaleStyle().fillPaint(textPaint);
        textPaint.setTextAlign(align);
        // The left axis's text ends padding to the left of its line; the right axis's text starts
        // padding to the right of its line.
        float offset = align == Paint.Align.RIGHT ? -horizontalAxis.getScaleStyle().getPadding() : horizontalAxis.getScaleStyle().getPadding();
        // Only the range ends are labelled: max with its top on area.top, min with its baseline on
        // area.bottom.
        canvas.drawText(String.valueOf(max), x + offset, area.top - textPaint.ascent(), textPaint);
        canvas.drawText(String.valueOf(min), x + offset, area.bottom, textPaint);
    }

    private void drawLegend(Canvas canvas, Rect area, Paint.FontMetrics fm) {
        float x = area.left;
        float baseline = area.bottom - fm.descent;
        // Example: a text size of 30 gives 24-pixel boxes. Each name starts 36 after its box's
        // left edge, and the next box starts the name's width plus 48 after the name's start.
        float box = textPaint.getTextSize() * 0.8f;
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (LineData line : chartData.getLines()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(line.getColor());
            canvas.drawRect(x, baseline - box, x + box, baseline, paint);
            x += box * 1.5f;
            String name = line.getName() == null ? "" : line.getName();
            canvas.drawText(name, x, baseline, textPaint);
            x += textPaint.measureText(name) + box * 2;
        }
    }
}
