package com.gallavik.btmandroid.core.widget;

import android.content.Context;

import com.dobibtm.btmandroid.core.R;

/**
 * The refresh header on the light grey (#F8F8F8) page background.
 */
public class MyHeaderF8 extends MyHeader {

    public MyHeaderF8(Context context) {
        // Passes no PullDown, so pulls and releases go unreported.
        super(context, R.color.core_refresh_bg_f8, null);
    }
}
