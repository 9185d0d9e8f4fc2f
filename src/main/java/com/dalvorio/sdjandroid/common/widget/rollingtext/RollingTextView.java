/*
 * Sizes itself for the longer of the old and new texts, using one fixed cell width per character:
 * the widest glyph among "0" and the char list. setText makes the current text the old one, stores
 * the new one and runs a ValueAnimator from 0 to 1, and the animated value drives onDraw through
 * progress. For each cell, onDraw right-aligns both texts, then either scrolls through the char
 * list vertically or swaps the character at the half-way point. Drawing is clipped to one line, so
 * glyphs scrolled outside it are hidden.
 */
package com.dalvorio.sdjandroid.common.widget.rollingtext;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Text whose characters roll to their new value when the text changes: a character found in the
 * char list moves through the characters between its old and its new place in that list, others
 * are swapped half way through. Texts of unequal length are aligned at the right.
 */
public class RollingTextView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private String charList = "";
    private String from = "";
    private String to = "";
    /**
     * Starts at 1 so that a draw before any animation shows the target text as settled.
     */
    private float progress = 1f;

    public RollingTextView(Context context) {
        this(context, null);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads textSize and textColor from the layout attributes, defaulting to 16 sp and black.
        // Index 0 and index 1 follow the order of the requested attribute array.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        paint.setTextSize(ta.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics())));
        paint.setColor(ta.getColor(1, Color.BLACK));
        ta.recycle();
        animator.setDuration(750);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void setCharList(String charList) {
        this.charList = charList == null ? "" : charList;
    }

    public void setAnimationDuration(long duration) {
        animator.setDuration(duration);
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    /**
     * Rolls from the text shown now to the new one.
     */
    public void setText(CharSequence text) {
        String next = text == null ? "" : text.toString();
        // Cancelling first ends the previous run. Because from takes the old target, a roll
        // interrupted midway starts again from that target, not from the half-rolled state.
        animator.cancel();
        from = to;
        to = next;
        progress = 0f;
        // A new layout pass is needed because the width depends on the longer text.
        requestLayout();
        animator.start();
    }

    public CharSequence getText() {
        return to;
    }

    private float charWidth() {
        // Starting from the width of "0" gives a cell width even when the char list is empty.
        float w = paint.measureText("0");
        for (int i = 0; i < charList.length(); i++) {
            w = Math.max(w, paint.measureText(charList, i, i + 1));
        }
        return w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // For example, with a cell width of 20 and texts of lengths 3 and 5, the content width is
        // 100, plus padding.
        int w = (int) Math.ceil(charWidth() * Math.max(from.length(), to.length())) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        // Subtracting the negative ascent puts the baseline so the line's top touches the top
        // padding.
        float baseline = getPaddingTop() - fm.ascent;
        float cw = charWidth();
        int count = Math.max(from.length(), to.length());
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getPaddingTop() + lineHeight);
        for (int i = 0; i < count; i++) {
            // Both texts are padded on the left with spaces, which aligns them at the right.
            char a = charAt(from, i, count);
            char b = charAt(to, i, count);
            float x = getPaddingLeft() + i * cw;
            int ia = charList.indexOf(a);
            int ib = charList.indexOf(b);
            if (ia >= 0 && ib >= 0) {
                // With char list "0123456789", rolling from '2' to '5' at progress 0.5 gives pos
                // 3.5. '3' is drawn half a line above the baseline and '4' half a line below it.
                float pos = ia + (ib - ia) * progress;
                int lower = (int) Math.floor(pos);
                float frac = pos - lower;
                drawChar(canvas, charList.charAt(lower), x, baseline - frac * lineHeight, cw);
                // At frac 0 one glyph sits exactly on the baseline. The length check keeps the
                // next index within the list.
                if (frac > 0 && lower + 1 < charList.length()) {
                    drawChar(canvas, charList.charAt(lower + 1), x, baseline + (1 - frac) * lineHeight, cw);
                }
            } else {
                // The old character shows until half way through and the new one after that.
                drawChar(canvas, progress < 0.5f ? a : b, x, baseline, cw);
            }
        }
        canvas.restore();
    }

    private static char charAt(String s, int index, int count) {
        // With count 5 and a string of length 3, index 1 gives -1, so a space is returned, and
        // index 2 gives the string's first character.
        int i = index - (count - s.length());
        return i >= 0 ? s.charAt(i) : ' ';
    }

    private void drawChar(Canvas canvas, char c, float x, float y, float cw) {
        String s = String.valueOf(c);
        // Centres each glyph within its fixed-width cell.
        canvas.drawText(s, x + (cw - paint.measureText(s)) / 2, y, paint);
    }
}
