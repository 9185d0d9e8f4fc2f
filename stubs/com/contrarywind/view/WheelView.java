// Replacement of Android-PickerView (com.contrarywind.view) written for this project: only what its code calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the item in the middle band is the current one. Dragging moves
 * the items and, on release, the nearest item snaps into the middle.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private List<String> items = new ArrayList<>();
    private int currentItem;
    private float scrollOffset;
    private float downY;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        dividerPaint.setColor(0xFFD5D5D5);
    }

    /**
     * The items are plain strings passed straight in, while the library's WheelView gets its items
     * through setAdapter with a WheelAdapter.
     */
    public void setItems(List<String> items) {
        this.items = items != null ? items : new ArrayList<String>();
        currentItem = Math.max(0, Math.min(currentItem, this.items.size() - 1));
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }


    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        currentItem = Math.max(0, Math.min(index, items.size() - 1));
        scrollOffset = 0;
        invalidate();
    }

    public void setTextSize(float sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return textPaint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerTop = (getHeight() - itemHeight) / 2f;
        canvas.drawLine(0, centerTop, getWidth(), centerTop, dividerPaint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, dividerPaint);
        int shift = Math.round(scrollOffset / itemHeight);
        for (int i = -VISIBLE_ITEMS; i <= VISIBLE_ITEMS; i++) {
            int index = currentItem + i - shift;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            float top = centerTop + (i - shift) * itemHeight + scrollOffset;
            boolean center = index == currentItem - shift;
            textPaint.setColor(center ? textColorCenter : textColorOut);
            float baseline = top + (itemHeight - textPaint.ascent() - textPaint.descent()) / 2f;
            canvas.drawText(items.get(index), getWidth() / 2f, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset = event.getY() - downY;
                invalidate();
                return true;
            // On release this stub snaps at once to the nearest item, with no fling inertia and no
            // animated settle as in the library's WheelView, so a fast swipe moves only as far as
            // the finger travelled.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = currentItem - Math.round(scrollOffset / itemHeight());
                target = Math.max(0, Math.min(target, items.size() - 1));
                scrollOffset = 0;
                boolean changed = target != currentItem;
                currentItem = target;
                invalidate();
                if (changed && listener != null) {
                    listener.onItemSelected(currentItem);
                }
                return true;
            default:
                return true;
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
