package com.dalvorio.sdjandroid.common.process;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * Tells the app's main process from its other processes (push, web and the like).
 */
public class ProcessHelper {

    /**
     * True when the current process has the package's own name.
     */
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // When the process list can't be read, this counts as the main process, so main-only setup
        // still runs.
        if (am == null || am.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                // Only an exact match counts; a process declared as ":push" is named
                // "package:push".
                return context.getPackageName().equals(info.processName);
            }
        }
        // A pid missing from the list is also taken as main.
        return true;
    }
}
