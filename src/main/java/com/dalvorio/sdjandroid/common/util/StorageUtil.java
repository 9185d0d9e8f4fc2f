/*
 * Provides a process-wide click debounce and picks storage directories. Writable external storage
 * is preferred; otherwise the app's internal files directory is used.
 */
package com.dalvorio.sdjandroid.common.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtil {
    /**
     * This is static, so every caller in the process shares one debounce window.
     */
    private static long lastClickTime;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // A rejected click does not move lastClickTime, so the window runs from the last accepted
        // click. After a click accepted at 0, a tap at 1000 ms is rejected and a tap at 2000 ms is
        // accepted.
        if ( time - lastClickTime < 1500) {
            return true;
        }
        DebugLog.log("newtime" + time + "oldtime" + lastClickTime );
        lastClickTime = time;
        return false;
    }

    public static File getStorageDir(Context context){
        File dir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && Environment.getExternalStorageDirectory().canWrite()) {
            dir = Environment.getExternalStorageDirectory();
        } else {
            dir = context.getFilesDir();
        }

        return dir;
    }

    public static File getCameraDir(Context context) {
        File dir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && Environment.getExternalStorageDirectory().canWrite()) {
            // The path is only built, not created, so the DCIM/Camera directory may not exist.
            String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
            dir = new File(path);
        } else {
            dir = context.getFilesDir();
        }

        return dir;
    }
}
