/*
 * Keeps every spinner dialog it shows in one static list, so that stopLoading can reach them all.
 */
package com.gallavik.btmandroid.core.ui.loader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import java.util.ArrayList;

/**
 * A spinner dialog over an activity while a request runs; stopLoading closes every one shown.
 */
public final class BlockChainLoader {
    private static final ArrayList<Dialog> LOADERS = new ArrayList<>();

    public static void showLoading(Context context) {
        // A dialog needs an activity window; for any other context, or for a finishing activity,
        // nothing is shown or recorded.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the spinner visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        LOADERS.add(dialog);
        dialog.show();
    }

    public static void stopLoading() {
        // Closes them all at once: with two requests each showing a spinner, the first to call
        // this closes both.
        for (Dialog dialog : LOADERS) {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        }
        LOADERS.clear();
    }
}
