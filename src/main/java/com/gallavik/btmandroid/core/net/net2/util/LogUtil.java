/*
 * Logs debug lines under one fixed tag; a null message logs as null.
 */
package com.gallavik.btmandroid.core.net.net2.util;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
