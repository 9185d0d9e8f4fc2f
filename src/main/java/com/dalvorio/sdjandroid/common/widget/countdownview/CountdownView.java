/*
 * Keeps the remaining milliseconds in remainTime and drives the count with a Runnable posted every
 * TICK on a main-looper Handler. Each run subtracts TICK times speed, shows the result, and then
 * either posts itself again or, at zero, clears running and calls the end listener. start removes
 * any pending tick before it shows the new time, and stop removes it too. Detaching from the
 * window also removes the tick but leaves running set, so attaching again resumes the count.
 */
package com.dalvorio.sdjandroid.common.widget.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Shows a remaining time as HH:mm:ss and counts it down once a second. With a speed above 1 the
 * time runs that many times faster, e.g. speed 2 takes two seconds off each second.
 */
public class CountdownView extends AppCompatTextView {

    public interface OnCountdownEndListener {
        void onCountdownEnd(CountdownView countdownView);
    }

    private static final long TICK = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int speed = 1;
    private long remainTime;
    private boolean running;
    private OnCountdownEndListener onCountdownEndListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A speed of 0 or below counts as 1. The result is floored at 0: for example, 1500 ms
            // at speed 2 becomes 0, not -500.
            remainTime = Math.max(0, remainTime - TICK * Math.max(1, speed));
            showTime(remainTime);
            if (remainTime == 0) {
                running = false;
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onCountdownEnd(CountdownView.this);
                }
            } else {
                // The tick posts itself again only while time remains, so the chain ends by itself
                // at zero.
                handler.postDelayed(this, TICK);
            }
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.onCountdownEndListener = listener;
    }

    /**
     * Counts down from millis; 0 or less only shows 00:00:00.
     */
    public void start(long millis) {
        // Removing the pending tick first keeps a second call to start from running two chains at
        // once.
        stop();
        showTime(millis);
        if (millis > 0) {
            running = true;
            handler.postDelayed(tick, TICK);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /**
     * Shows the time without counting.
     */
    public void showTime(long millis) {
        // Because this also sets remainTime, calling showTime while the count is running changes
        // the value the next tick counts down from.
        remainTime = Math.max(0, millis);
        // The value is rounded up to whole seconds, so 1 ms left shows 00:00:01 and 00:00:00
        // appears only at zero. For example, 3661000 ms gives 01:01:01. The hours are not capped
        // at two digits.
        long seconds = (remainTime + 999) / 1000;
        setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting leaves exactly one tick queued, even if attach comes without an
        // earlier detach.
        if (running) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, TICK);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
