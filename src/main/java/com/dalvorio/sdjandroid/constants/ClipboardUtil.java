/*
 * Wraps the system ClipboardManager. The static methods take a Context on each call, while the
 * instance created by init keeps the application context so clearClip needs none. getInstance
 * returns null until init has run, and a later init replaces the instance.
 */
package com.dalvorio.sdjandroid.constants;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies, reads and clears the system clipboard.
 */
public class ClipboardUtil {

    private static ClipboardUtil instance;
    private final Context context;

    private ClipboardUtil(Context context) {
        // Keeping the application context means the shared instance does not hold on to the
        // Context it was given.
        this.context = context.getApplicationContext();
    }

    public static void init(Context context) {
        instance = new ClipboardUtil(context);
    }

    public static ClipboardUtil getInstance() {
        return instance;
    }

    public void clearClip() {
        clearClipboard(context);
    }

    private static ClipboardManager manager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void copyToClipboard(Context context, String text) {
        manager(context).setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void clearClipboard(Context context) {
        // Clearing replaces the primary clip with an empty plain-text clip instead of removing it.
        manager(context).setPrimaryClip(ClipData.newPlainText("", ""));
    }

    public static String getClipboardText(Context context) {
        ClipData clipData = manager(context).getPrimaryClip();
        // Returns null when there is no clip or it has no items. Only the first item is read, and
        // it also gives null when that item holds no text.
        if (clipData == null || clipData.getItemCount() == 0) {
            return null;
        }
        CharSequence text = clipData.getItemAt(0).getText();
        return text == null ? null : text.toString();
    }
}
