// Replacement of RecyclerViewDecoration (com.arjinmc.recyclerviewdecoration) written for this project: only what its code calls.
package com.arjinmc.recyclerviewdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a line of the given colour and thickness between the items of a linear list (dashed when
 * a dash width is set), inset by paddingStart and paddingEnd, optionally also before the first
 * item and after the last. No line follows the positions given to noDraw.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int thickness;
    private final int paddingStart;
    private final int paddingEnd;
    private final boolean firstLineVisible;
    private final boolean lastLineVisible;
    private final List<Integer> noDraw;

    private RecyclerViewItemDecoration(Builder builder) {
        thickness = builder.thickness;
        paddingStart = builder.paddingStart;
        paddingEnd = builder.paddingEnd;
        firstLineVisible = builder.firstLineVisible;
        lastLineVisible = builder.lastLineVisible;
        noDraw = builder.noDraw;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        if (builder.dashWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(new DashPathEffect(new float[]{builder.dashWidth, builder.dashGap}, 0));
        }
    }

    private boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return !(lm instanceof LinearLayoutManager) || ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.VERTICAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int before = position == 0 && firstLineVisible ? thickness : 0;
        int after = (position < count - 1 || lastLineVisible) && !noDraw.contains(position) ? thickness : 0;
        if (isVertical(parent)) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        boolean vertical = isVertical(parent);
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (position == 0 && firstLineVisible) {
                drawLine(c, child, vertical, false);
            }
            if ((position < count - 1 || lastLineVisible) && !noDraw.contains(position)) {
                drawLine(c, child, vertical, true);
            }
        }
    }

    private void drawLine(Canvas c, View child, boolean vertical, boolean after) {
        float tx = child.getTranslationX();
        float ty = child.getTranslationY();
        if (vertical) {
            float top = after ? child.getBottom() + ty : child.getTop() + ty - thickness;
            float left = child.getLeft() + tx + paddingStart;
            float right = child.getRight() + tx - paddingEnd;
            if (paint.getStyle() == Paint.Style.STROKE) {
                paint.setStrokeWidth(thickness);
                c.drawLine(left, top + thickness / 2f, right, top + thickness / 2f, paint);
            } else {
                c.drawRect(left, top, right, top + thickness, paint);
            }
        } else {
            float left = after ? child.getRight() + tx : child.getLeft() + tx - thickness;
            float top = child.getTop() + ty + paddingStart;
            float bottom = child.getBottom() + ty - paddingEnd;
            if (paint.getStyle() == Paint.Style.STROKE) {
                paint.setStrokeWidth(thickness);
                c.drawLine(left + thickness / 2f, top, left + thickness / 2f, bottom, paint);
            } else {
                c.drawRect(left, top, left + thickness, bottom, paint);
            }
        }
    }

    public static class Builder {
        private int color;
        private int thickness;
        private int dashWidth;
        private int dashGap;
        private int paddingStart;
        private int paddingEnd;
        private boolean firstLineVisible;
        private boolean lastLineVisible;
        private List<Integer> noDraw = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public Builder dashWidth(int dashWidth) {
            this.dashWidth = dashWidth;
            return this;
        }

        public Builder dashGap(int dashGap) {
            this.dashGap = dashGap;
            return this;
        }

        public Builder paddingStart(int paddingStart) {
            this.paddingStart = paddingStart;
            return this;
        }

        public Builder paddingEnd(int paddingEnd) {
            this.paddingEnd = paddingEnd;
            return this;
        }

        public Builder firstLineVisible(boolean visible) {
            this.firstLineVisible = visible;
            return this;
        }

        public Builder lastLineVisible(boolean visible) {
            this.lastLineVisible = visible;
            return this;
        }

        public Builder noDraw(List<Integer> positions) {
            this.noDraw = positions;
            return this;
        }

        public RecyclerViewItemDecoration create() {
            return new RecyclerViewItemDecoration(this);
        }
    }
}
