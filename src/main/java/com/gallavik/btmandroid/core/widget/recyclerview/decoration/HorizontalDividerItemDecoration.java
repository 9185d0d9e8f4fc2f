/*
 * Reserves space under rows in getItemOffsets and paints into that space in onDraw. Both go
 * through hasDivider, so the space and the line always agree. An instance is made only by the
 * Builder. The height is the explicit size if one is set, else the drawable's intrinsic height,
 * else 2 px. The line spans the list's width minus its padding and the left and right margins, and
 * is drawn with the drawable if there is one, otherwise as a rectangle in the paint colour.
 */
package com.gallavik.btmandroid.core.widget.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider under each row of a vertical list (not under the last unless showLastDivider), drawn
 * with a drawable or a colour, inset by the left and right margins.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_SIZE = 2;

    private final Drawable drawable;
    private final Paint paint;
    private final int size;
    private final int marginLeft;
    private final int marginRight;
    private final boolean showLastDivider;

    private HorizontalDividerItemDecoration(Builder builder) {
        this.drawable = builder.drawable;
        this.paint = new Paint();
        this.paint.setColor(builder.color);
        int height = builder.size;
        // A negative size (the Builder default -1) means not set. A drawable 1 px tall then gives
        // 1; a colour-only divider gives DEFAULT_SIZE, 2. An explicit size(0) gives no space at
        // all.
        if (height < 0) {
            height = drawable != null && drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : DEFAULT_SIZE;
        }
        this.size = height;
        this.marginLeft = builder.marginLeft;
        this.marginRight = builder.marginRight;
        this.showLastDivider = builder.showLastDivider;
    }

    private boolean hasDivider(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        // A view that has no adapter position, such as one being removed, gets neither space nor a
        // line.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With 5 items, positions 0 to 3 get a divider, and position 4 gets one only with
        // showLastDivider.
        return showLastDivider || position < count - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom edge is reserved, which is where onDraw paints.
        outRect.set(0, 0, 0, hasDivider(parent, view) ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin, at the top of the reserved space. Adding
            // translationY keeps the line with the row while the row animates.
            int top = child.getBottom() + params.bottomMargin + (int) child.getTranslationY();
            int bottom = top + size;
            if (drawable != null) {
                drawable.setBounds(left, top, right, bottom);
                drawable.draw(c);
            } else {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private Drawable drawable;
        /**
         * Opaque black, used when no drawable is set.
         */
        private int color = 0xFF000000;
        /**
         * -1 means not set and triggers the constructor's fallback.
         */
        private int size = -1;
        private int marginLeft;
        private int marginRight;
        private boolean showLastDivider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder drawable(int drawableRes) {
            this.drawable = ContextCompat.getDrawable(context, drawableRes);
            return this;
        }

        public Builder color(int color) {
            // Choosing a colour drops any drawable chosen before, because a drawable wins in
            // onDraw. Calling drawable() after color() brings the drawable back.
            this.color = color;
            this.drawable = null;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder margin(int margin) {
            // The same inset on both sides.
            return margin(margin, margin);
        }

        public Builder margin(int left, int right) {
            this.marginLeft = left;
            this.marginRight = right;
            return this;
        }

        public Builder showLastDivider() {
            this.showLastDivider = true;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
