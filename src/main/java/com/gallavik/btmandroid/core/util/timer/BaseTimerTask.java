package com.gallavik.btmandroid.core.util.timer;

import java.util.TimerTask;

/**
 * A TimerTask that hands each tick to its listener, on the timer's thread.
 */
public class BaseTimerTask extends TimerTask {
    private final ITimerListener mITimerListener;

    public BaseTimerTask(ITimerListener timerListener) {
        this.mITimerListener = timerListener;
    }

    @Override
    public void run() {
        // Without a listener, each tick does nothing.
        if (mITimerListener != null) {
            // This runs on the Timer's thread; UI work must be posted to the main thread.
            mITimerListener.onTimer();
        }
    }
}
