/*
 * Moves a user's hatching progress forward on a fixed interval in the background. Each tick takes
 * an amount from hatching, adds an amount to todayHatched, writes both into UserConfig and
 * notifies a PositionView. Values come from the constructor and setters, and a setter called while
 * the timer runs changes what the next tick uses. start calls stop first, so calling start twice
 * still leaves a single timer running.
 */
package com.dalvorio.sdjandroid.present;

import com.dalvorio.sdjandroid.common.util.DebugLog;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.present.view.PositionView;

import java.util.Timer;
import java.util.TimerTask;

public class HatchingTimer {
    /**
     * Progress state shared with the tick; todayHatched and hatching change on every tick while
     * hatching is positive.
     */
    double todayHatched, bonus, hatching, rate;
    Double bonusCount, bonusLimit;
    /**
     * Tick period in seconds and also the multiplier for the per-second rates; being static, it is
     * shared by every instance and read both by start and by each tick.
     */
    public static int intervalSeconds = 10;
    HatchTask task;
    Timer timer;
    PositionView listener;
    /**
     * Per-second rates; one tick changes the totals by rate times intervalSeconds.
     */
    double hatchIncrement, hatchDecrement;

    public void setRate(double rate) {
        this.rate = rate;
    }

    public HatchingTimer(double todayHatched, double bonus, Double bonusLimit, double hatchIncrement, double hatchDecrement, double bonusCount, double hatching, PositionView listener) {
        this.todayHatched = todayHatched;
        this.bonus = bonus;
        this.hatchIncrement = hatchIncrement;
        this.hatchDecrement = hatchDecrement;
        this.bonusLimit = bonusLimit;
        this.bonusCount = bonusCount;
        this.listener = listener;
        this.hatching = hatching;
    }

    public void setHatchIncrement(double hatchIncrement) {
        this.hatchIncrement = hatchIncrement;
    }

    public void setHatchDecrement(double hatchDecrement) {
        this.hatchDecrement = hatchDecrement;
    }

    public void setTodayHatched(double todayHatched) {
        this.todayHatched = todayHatched;
    }

    public void setHatching(double hatching) {
        this.hatching = hatching;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public void setBonusLimit(Double bonusLimit) {
        this.bonusLimit = bonusLimit;
    }

    public void setBonusCount(Double bonusCount) {
        this.bonusCount = bonusCount;
    }

    public synchronized void start() {
        stop();
        if (task == null) {
            task = new HatchTask();
            // Runs at once and then every 10 s by default. Each start makes a new Timer thread,
            // which stop() ends with the task.
            timer = new Timer();
            timer.schedule(task, 0, intervalSeconds * 1000);
        }
    }

    public synchronized void stop() {
        try {
            if (task != null) {
                // Cancels the task and then the timer and clears both fields, so the next start
                // sees null and schedules afresh.
                task.cancel();
                task = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class HatchTask extends TimerTask {
        @Override
        public void run() {
            if (hatching > 0) {
                // Example: hatching 100 and hatchDecrement 0.5 with a 10 s interval give 95 after
                // one tick, and todayHatched 20 with hatchIncrement 0.5 gives 25. The last tick
                // can push hatching below zero, after which ticks change nothing.
                hatching = hatching - (hatchDecrement * intervalSeconds);
                todayHatched = todayHatched + (hatchIncrement * intervalSeconds);
                UserConfig.getInstance().today_hatched = todayHatched;
                UserConfig.getInstance().hatching = hatching;
                DebugLog.log("用户已孵化" + UserConfig.getInstance().hatched);
                // Runs on the Timer's own thread, not the main thread, passing the current bonus
                // and bonusLimit.
                listener.onPositionChanged(bonus, bonusLimit, true);
            }
        }
    }
}
