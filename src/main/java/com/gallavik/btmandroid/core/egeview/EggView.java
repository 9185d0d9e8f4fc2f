package com.gallavik.btmandroid.core.egeview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The egg panel: an EgeView of eggs.
 */
public class EggView extends EgeView {

    /**
     * Behaves exactly like EgeView; only the type differs.
     */
    public EggView(Context context) {
        this(context, null);
    }

    public EggView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
