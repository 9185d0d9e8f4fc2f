/*
 * Installs one default uncaught-exception handler that reports every crash to the current
 * ExceptionHandler and, on the main thread, calls safeMode. safeMode never returns: it runs
 * Looper.loop inside an endless loop, so each exception thrown while the main thread handles
 * messages is caught and reported rather than ending the process.
 */
package com.gallavik.btmandroid.core.ExceptionHandler;

import android.os.Looper;

/**
 * Crash guard: uncaught exceptions go to the installed handler. When the main thread dies, its
 * message loop is started again from the uncaught handler (on that same thread), so the app stays
 * up; later crashes of the loop are reported as bandage exceptions.
 */
public final class Cockroach {
    private static ExceptionHandler sHandler;
    private static boolean sInstalled;

    private Cockroach() {
    }

    /**
     * A later call only swaps the reported handler. The thread handler itself is set on the first
     * call alone.
     */
    public static synchronized void install(ExceptionHandler handler) {
        sHandler = handler;
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                if (sHandler != null) {
                    sHandler.onUncaughtExceptionHappened(thread, throwable);
                }
                // Crashes of other threads are only reported here, and that thread then ends.
                if (thread == Looper.getMainLooper().getThread()) {
                    if (isLifecycleCrash(throwable) && sHandler != null) {
                        sHandler.onMayBeBlackScreen(throwable);
                    }
                    safeMode();
                }
            }
        });
    }

    private static void safeMode() {
        if (sHandler != null) {
            sHandler.onEnterSafeMode();
        }
        while (true) {
            try {
                // Looper.loop keeps dispatching the main queue. A throw ends it, and the while
                // loop starts it again after reporting.
                Looper.loop();
            } catch (Throwable e) {
                if (isLifecycleCrash(e) && sHandler != null) {
                    sHandler.onMayBeBlackScreen(e);
                }
                if (sHandler != null) {
                    sHandler.onBandageExceptionHappened(e);
                }
            }
        }
    }

    private static boolean isLifecycleCrash(Throwable e) {
        // Walks the whole cause chain, so a lifecycle frame inside any wrapped exception still
        // counts.
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement element : t.getStackTrace()) {
                // Prefix matching also counts ActivityThread methods whose names only begin with
                // these lifecycle names.
                if ("android.app.ActivityThread".equals(element.getClassName())
                        && (element.getMethodName().startsWith("performLaunchActivity")
                        || element.getMethodName().startsWith("handleLaunchActivity")
                        || element.getMethodName().startsWith("performResumeActivity")
                        || element.getMethodName().startsWith("handleResumeActivity")
                        || element.getMethodName().startsWith("performStartActivity")
                        || element.getMethodName().startsWith("handleStartActivity"))) {
                    return true;
                }
            }
        }
        return false;
    }
}
