/*
 * Builds an AlertDialog in the app's dialog style whose entire content is the supplied view; the
 * caller is responsible for showing it.
 */
package com.dalvorio.sdjandroid.common.util;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dalvorio.sdjandroid.R;

public class DialogUtil {
    public static AlertDialog createDialog(Context context, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);
        builder.setView(view);
        return builder.create();
    }
}
