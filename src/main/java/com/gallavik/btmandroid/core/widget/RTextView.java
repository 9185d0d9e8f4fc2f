package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView for status labels set from layouts and bindings.
 */
public class RTextView extends AppCompatTextView {
    public RTextView(Context context) {
        this(context, null);
    }

    /**
     * This two-argument constructor is the one used when the view is inflated from a layout.
     */
    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
