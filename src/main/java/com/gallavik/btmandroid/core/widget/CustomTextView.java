package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The TextView that shows the app's numbers (amounts, counts, prices). Its number font is not
 * bundled, so it draws in the default typeface.
 */
public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        // Adds nothing to AppCompatTextView.
        super(context, attrs);
    }
}
