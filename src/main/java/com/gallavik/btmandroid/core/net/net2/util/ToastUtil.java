/*
 * Shows short or long toasts, either at the default place or centred; empty or null messages show
 * nothing.
 */
package com.gallavik.btmandroid.core.net.net2.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastUtil {

    public static void show(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Uses the application context so the toast does not keep the passed activity alive.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same short duration as show, but centred.
     */
    public static void showCenter(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /** A longer toast in the middle of the screen. */
    public static void showLjwx(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    /**
     * Shared by the centred variants; only the duration differs.
     */
    private static void show(Context context, String msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
