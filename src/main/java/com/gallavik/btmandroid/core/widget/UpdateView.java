package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dobibtm.btmandroid.core.R;

/**
 * The update mark at the right of a CommonItemView: its text with a red dot at the top right.
 */
public class UpdateView extends AppCompatTextView {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;

    public UpdateView(Context context) {
        this(context, null);
    }

    public UpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(ContextCompat.getColor(context, R.color.core_update_dot));
        dotRadius = 3 * getResources().getDisplayMetrics().density;
        // The right padding grows by the dot's diameter so the text never sits under it. At
        // density 3 that adds 18 px on top of any padding from the layout.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + (int) (dotRadius * 2), getPaddingBottom());
    }

    /** The mark only shows; taps go to the item around it. */
    public void setViewNoClickable() {
        setClickable(false);
        setFocusable(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The dot touches the top and right edges.
        canvas.drawCircle(getWidth() - dotRadius, dotRadius, dotRadius, dotPaint);
    }
}
