package com.gallavik.btmandroid.core.util;

import android.content.res.Resources;

public final class DimenUtil {

    /** dp to px with the device's density. */
    public static int dp2px(float dp) {
        // Adding 0.5 rounds positive values to nearest: 10 dp at density 2.625 gives 26.25 + 0.5,
        // so 26.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
