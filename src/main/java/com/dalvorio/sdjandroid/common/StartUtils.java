package com.dalvorio.sdjandroid.common;

import android.content.Context;
import android.content.Intent;

import com.dalvorio.sdjandroid.MainActivity;

/**
 * Opens a screen by its code.
 */
public class StartUtils {

    /**
     * 1001 is the main screen; other codes open nothing.
     */
    public static void Go(Context context, int code) {
        // A null context returns quietly, just as every code but 1001 does.
        if (context == null) return;
        if (code == 1001) {
            context.startActivity(new Intent(context, MainActivity.class));
        }
    }
}
