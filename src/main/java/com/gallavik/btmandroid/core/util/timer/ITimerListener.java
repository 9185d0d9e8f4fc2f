/*
 * Called by BaseTimerTask on each run, off the main thread.
 */
package com.gallavik.btmandroid.core.util.timer;

public interface ITimerListener {
    void onTimer();
}
