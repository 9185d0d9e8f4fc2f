/*
 * Shows a short toast from anywhere, using SdjApplication.appContext, which onCreate sets first.
 */
package com.dalvorio.sdjandroid;

import android.widget.Toast;

public class ToastUtil2 {
    public static void showToast(String msg) {
        Toast toast = Toast.makeText(SdjApplication.appContext, msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
