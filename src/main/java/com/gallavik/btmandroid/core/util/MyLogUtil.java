/*
 * Logs verbose lines under the caller's tag; a null message logs as null.
 */
package com.gallavik.btmandroid.core.util;

import android.util.Log;

public final class MyLogUtil {

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
