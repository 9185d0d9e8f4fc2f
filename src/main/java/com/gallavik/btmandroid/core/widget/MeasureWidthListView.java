/*
 * When the parent does not fix the width, every adapter row is measured and the widest one wins.
 * The list's own measure then gets that width as an exact value; the height spec is passed on
 * unchanged.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that, when its width wraps its content, is as wide as its widest row.
 */
public class MeasureWidthListView extends ListView {

    public MeasureWidthListView(Context context) {
        this(context, null);
    }

    public MeasureWidthListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ListAdapter adapter = getAdapter();
        // Applies only to AT_MOST or UNSPECIFIED specs. A null adapter falls through to normal
        // measuring.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY && adapter != null) {
            int widest = 0;
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < adapter.getCount(); i++) {
                // A null convertView makes the adapter build a fresh row, which is then measured
                // without limits to get its natural width.
                View row = adapter.getView(i, null, this);
                row.measure(unspecified, unspecified);
                widest = Math.max(widest, row.getMeasuredWidth());
            }
            int width = widest + getPaddingLeft() + getPaddingRight();
            // Caps the result under AT_MOST. For example, rows up to 180 px wide with 8 px padding
            // on each side give 196, which is trimmed to 150 under AT_MOST 150.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
                width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
