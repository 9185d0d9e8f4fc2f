/*
 * Logs a message at debug level under the OutPut tag. String.valueOf turns a null message into
 * "null".
 */
package com.gallavik.btmandroid.core.Common;

import android.util.Log;

public final class OutPut {
    private static final String TAG = "OutPut";

    public static void printl(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
