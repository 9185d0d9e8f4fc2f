/*
 * Paints a static progress bar: a track, a filled part, an optional thumb and a centred text.
 * Setters only store values. The ones for the thumb, text and text size also invalidate; the rest
 * show only after apply() or another redraw. onDraw maps progress into a 0..1 fraction of
 * [minValue, maxValue] and draws, in order, the full track, the fill up to that fraction, the
 * thumb centred on the fill's end, and the text. With a thumb, the bar is half the content height
 * and centred, while the thumb takes the full height and so sticks out above and below it.
 */
package com.gallavik.btmandroid.core.widget.sdjseebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress bar: a rounded track in the highlight colour, the part up to the progress in the bar
 * colour (or, in colour mode 1, a gradient from the gradient start to end colour), a thumb picture
 * at the end of that part, and a text in the middle. Setters return the bar so they can be
 * chained; apply() redraws.
 */
public class CrystalSeekbar extends View {
    /**
     * The only barColorMode value that picks the gradient; every other value draws the plain bar
     * colour.
     */
    private static final int COLOR_MODE_GRADIENT = 1;

    /**
     * Shared by the track and the fill. Its shader is cleared before and after the fill, so the
     * gradient never colours the track.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float minValue = 0;
    private float maxValue = 100;
    private float progress;
    private float cornerRadius;
    private int barColor = 0xFFFFE674;
    private int barColorMode;
    private int barGradientStart = 0xFFFFE674;
    private int barGradientEnd = 0xFFFFC62D;
    private int barHighlightColor = 0xFFF8F8F8;
    private String text = "";
    private Drawable thumb;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 10 sp in pixels. scaledDensity includes the user's font scale, so a density of 2.0 at
        // normal font size gives 20 px.
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public CrystalSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalSeekbar setProgress(float progress) {
        this.progress = progress;
        return this;
    }

    public CrystalSeekbar setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    /** Colour of the progress part, a colour resource. */
    public CrystalSeekbar setBarColor(int colorRes) {
        // Takes a colour resource id, unlike the gradient setters, which take ARGB colour values
        // directly.
        this.barColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    /** 0: the progress part in the bar colour; 1: in the gradient. */
    public CrystalSeekbar setBarColorMode(int mode) {
        this.barColorMode = mode;
        return this;
    }

    public CrystalSeekbar setBarGradientStart(int color) {
        this.barGradientStart = color;
        return this;
    }

    public CrystalSeekbar setBarGradientEnd(int color) {
        this.barGradientEnd = color;
        return this;
    }

    /** Colour of the track, a colour resource. */
    public CrystalSeekbar setBarHighlightColor(int colorRes) {
        this.barHighlightColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    /** The track is always one plain colour. */
    public CrystalSeekbar setBarHighlightColorMode(int mode) {
        // The mode is not stored.
        return this;
    }

    public CrystalSeekbar setThumbDrawable(int drawableRes) {
        this.thumb = ContextCompat.getDrawable(getContext(), drawableRes);
        invalidate();
        return this;
    }

    public CrystalSeekbar setText(String text) {
        // null becomes an empty string, so drawText always gets text.
        this.text = text == null ? "" : text;
        invalidate();
        return this;
    }

    /** Text size in pixels. */
    public CrystalSeekbar setTextZize(int px) {
        // Raw pixels, unlike the 10 sp default set in the constructor.
        textPaint.setTextSize(px);
        invalidate();
        return this;
    }

    public void apply() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // With content 40 px tall and a thumb, the bar is 20 px high and starts 10 px below the
        // top padding. Without a thumb, the bar takes all 40 px.
        float barHeight = thumb == null ? height : height / 2;
        float top = getPaddingTop() + (height - barHeight) / 2;
        // Capped at half the bar height, so the ends are at most semicircles.
        float radius = Math.min(cornerRadius, barHeight / 2);

        paint.setShader(null);
        paint.setColor(barHighlightColor);
        rect.set(left, top, right, top + barHeight);
        canvas.drawRoundRect(rect, radius, radius, paint);

        float range = maxValue - minValue;
        // Clamped to 0..1. With min 0 and max 200, progress 50 gives 0.25 and progress 300 gives
        // 1. An empty or inverted range gives 0.
        float fraction = range <= 0 ? 0 : Math.max(0, Math.min(1, (progress - minValue) / range));
        float end = left + (right - left) * fraction;
        // Nothing is filled at zero progress, so no zero-width shape is drawn.
        if (end > left) {
            if (barColorMode == COLOR_MODE_GRADIENT) {
                // The gradient spans only the filled part, so the end colour always sits at the
                // fill's end, whatever the progress.
                paint.setShader(new LinearGradient(left, 0, end, 0, barGradientStart, barGradientEnd, Shader.TileMode.CLAMP));
            } else {
                paint.setColor(barColor);
            }
            rect.set(left, top, end, top + barHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);
            // Cleared so the next frame's track is drawn in its plain colour.
            paint.setShader(null);
        }

        if (thumb != null) {
            int thumbHeight = (int) height;
            // Keeps the drawable's aspect ratio at full content height: an intrinsic size of 30x20
            // at height 40 gives a width of 60. With no intrinsic height, the thumb is square.
            int thumbWidth = thumb.getIntrinsicHeight() > 0
                    ? thumbHeight * thumb.getIntrinsicWidth() / thumb.getIntrinsicHeight() : thumbHeight;
            // Centred on the fill's end but kept within [left, right - thumbWidth]: at fraction 0
            // its left edge is at left, and at 1 its right edge is at right.
            int thumbLeft = (int) Math.max(left, Math.min(right - thumbWidth, end - thumbWidth / 2f));
            thumb.setBounds(thumbLeft, getPaddingTop(), thumbLeft + thumbWidth, getPaddingTop() + thumbHeight);
            thumb.draw(canvas);
        }

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifting the baseline by half of ascent plus descent puts the text's vertical middle on
        // the bar's centre line.
        canvas.drawText(text, (left + right) / 2, top + barHeight / 2 - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
