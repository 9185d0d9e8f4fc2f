/*
 * A plain View subclass with no drawing, measuring or state of its own; its constructors pass
 * straight through to View.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class EgeRoost extends View {
    public EgeRoost(Context context) {
        super(context);
    }

    public EgeRoost(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EgeRoost(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This four-argument form needs API 21 or later, as View's matching constructor does.
     */
    public EgeRoost(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
