package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RTextView extends android.support.v7.widget.AppCompatTextView {
    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
