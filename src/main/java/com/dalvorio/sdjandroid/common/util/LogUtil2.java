/*
 * Logs long messages at verbose level in chunks of maxLength characters, tagging each chunk with
 * the tag followed by its index.
 */
package com.dalvorio.sdjandroid.common.util;

import android.util.Log;

public class LogUtil2 {
    private static boolean enabled = true;
    private static int maxLength = 2_000_000;

    public static void log(String msg){
        LogUtil2.logLong("MyLogUtil", msg);
    }

    public static void logLong(String tag, String msg){
        if (!enabled) return;

        int from = 0;
        int to = maxLength;
        int length = msg.length();
        // At most 100 chunks are written. For example, 4,500,000 characters give tag0, tag1 and
        // tag2, and the last chunk holds 500,000 characters.
        for(int i = 0; i < 100; i++){
            if (length <= to){
                Log.v(tag + i, msg.substring(from, length));
                break;
            }else {
                Log.v(tag + i, msg.substring(from, to));
            }
            from = to;
            to += maxLength;
        }

    }
}
