package com.dalvorio.sdjandroid.common.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws views into bitmaps, for posters and shares.
 */
public class BitmapUtils {

    /**
     * The view as drawn now; a view that has not been laid out yet is measured at its wrapped size
     * first.
     */
    public static Bitmap captureView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            // UNSPECIFIED lets the view take its content size with no parent bound.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Both sizes must be above zero; createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws only the view's own content, at its current state.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
