package com.gallavik.btmandroid.core.ExceptionHandler;

/**
 * What Cockroach reports. The main thread's crashes are caught, so the app goes on in safe mode.
 */
public abstract class ExceptionHandler {

    /** Any thread's uncaught exception, before it is handled. */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /** An exception caught on the main thread after safe mode began; the app goes on. */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /** Called once, when the main thread first crashes and its loop is taken over. */
    protected abstract void onEnterSafeMode();

    /** A crash during an activity's lifecycle, which may leave a blank screen. */
    protected void onMayBeBlackScreen(Throwable e) {
    }
}
