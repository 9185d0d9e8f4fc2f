// Replacement of SuperTextView (com.allen.library) written for this project: only what its code calls.
package com.allen.library;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row with a left, a centre and a right column of up to three lines each (top, middle, bottom)
 * and an icon at the right end. A line without text is hidden.
 */
public class SuperTextView extends LinearLayout {
    private TextView leftTop, left, leftBottom;
    private TextView center;
    private TextView rightTop, right, rightBottom;
    private ImageView rightIcon;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads none of the library's own XML attributes (texts, colours, icons, dividers), so a
     * layout's settings for them have no effect here, unlike the library.
     */
    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(15);
        setPadding(padding, 0, padding, 0);

        LinearLayout leftColumn = column(Gravity.START);
        leftTop = line(leftColumn);
        left = line(leftColumn);
        leftBottom = line(leftColumn);
        addView(leftColumn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The centre column has a single line, while the library's has top, middle and bottom
        // lines like the side columns.
        LinearLayout centerColumn = column(Gravity.CENTER);
        center = line(centerColumn);
        addView(centerColumn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        LinearLayout rightColumn = column(Gravity.END);
        rightTop = line(rightColumn);
        right = line(rightColumn);
        rightBottom = line(rightColumn);
        addView(rightColumn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        rightIcon = new ImageView(context);
        rightIcon.setVisibility(GONE);
        LayoutParams iconLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconLp.leftMargin = dp(5);
        addView(rightIcon, iconLp);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private LinearLayout column(int gravity) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(VERTICAL);
        column.setGravity(gravity);
        return column;
    }

    private TextView line(LinearLayout column) {
        TextView tv = new TextView(getContext());
        tv.setVisibility(GONE);
        column.addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private SuperTextView setLine(TextView tv, CharSequence text) {
        tv.setText(text);
        tv.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setLeftTopString(CharSequence text) {
        return setLine(leftTop, text);
    }

    public SuperTextView setLeftString(CharSequence text) {
        return setLine(left, text);
    }

    public SuperTextView setLeftBottomString(CharSequence text) {
        return setLine(leftBottom, text);
    }

    public SuperTextView setRightTopString(CharSequence text) {
        return setLine(rightTop, text);
    }

    public SuperTextView setRightString(CharSequence text) {
        return setLine(right, text);
    }

    public SuperTextView setRightBottomString(CharSequence text) {
        return setLine(rightBottom, text);
    }

    public SuperTextView setLeftTextColor(int color) {
        left.setTextColor(color);
        return this;
    }

    public SuperTextView setRightIcon(Drawable drawable) {
        rightIcon.setImageDrawable(drawable);
        rightIcon.setVisibility(drawable == null ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setLeftTextIsBold(boolean bold) {
        left.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        return this;
    }

    public SuperTextView setCenterTextIsBold(boolean bold) {
        center.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        return this;
    }

    public SuperTextView setRightTextIsBold(boolean bold) {
        right.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        return this;
    }
}
