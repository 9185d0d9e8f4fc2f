/*
 * Lays tags out like wrapping text. onMeasure and onLayout walk the visible children in order by
 * the same rule: start a new row when the next child would pass the right edge, with spacing
 * between tags and between rows. addTagView builds the styled TextViews for setTag and for
 * subclasses.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dobibtm.btmandroid.core.R;

import java.util.List;

/**
 * Keywords laid out as tags, left to right and wrapping to new rows; a tap on a tag hands its
 * text to the OnTagItemClickListener.
 */
public class TagGroup extends ViewGroup {
    /**
     * The gap in pixels between tags in a row and between rows.
     */
    private final int spacing;
    private OnTagItemClickListener onTagItemClickListener;

    public interface OnTagItemClickListener {
        void onClick(String keywords);
    }

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = getResources().getDimensionPixelSize(R.dimen.core_tag_spacing);
    }

    public void setOnTagItemClickListener(OnTagItemClickListener listener) {
        this.onTagItemClickListener = listener;
    }

    /** Shows one tag per keyword, in place of the tags shown before. */
    public void setTag(List<String> tags) {
        // Also stores the list as the view's tag. Calls passing an argument not typed as a List
        // still go to View.setTag.
        super.setTag(tags);
        removeAllViews();
        if (tags == null) {
            return;
        }
        // Each listener captures its own keyword; with no listener set, taps do nothing.
        for (final String tag : tags) {
            TextView view = addTagView(tag);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagItemClickListener != null) {
                        onTagItemClickListener.onClick(tag);
                    }
                }
            });
        }
    }

    /** Adds a tag showing text, in the tag style. */
    protected TextView addTagView(String text) {
        TextView view = new TextView(getContext());
        int horizontal = getResources().getDimensionPixelSize(R.dimen.core_tag_padding_horizontal);
        int vertical = getResources().getDimensionPixelSize(R.dimen.core_tag_padding_vertical);
        view.setPadding(horizontal, vertical, horizontal, vertical);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.core_tag_text));
        view.setBackgroundResource(R.drawable.core_tag_bg);
        // Keeps a long keyword on one line, so it has a single width and row height.
        view.setSingleLine();
        view.setText(text);
        addView(view);
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, all tags go on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild passes the parent's spec less its padding, so a tag can be as wide as
            // the content area.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // x is where the next tag would start, trailing spacing included. A tag wider than
            // maxWidth still gets a row of its own, since x is 0 there. For example, with maxWidth
            // 100, spacing 10 and three 40 px tags, the third tag sees x 100 and 140 > 100, so it
            // wraps.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + spacing;
            // Dropping the trailing spacing gives the true row width: 90 for the first two tags
            // above.
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row gets no spacing below it.
        height += rowHeight;
        // resolveSize keeps an exact parent size, caps the wanted size under AT_MOST, and
        // otherwise uses it as is.
        setMeasuredDimension(
                resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Because x starts at the left padding, this wrap test matches onMeasure's whenever the
        // view got the width it measured.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
