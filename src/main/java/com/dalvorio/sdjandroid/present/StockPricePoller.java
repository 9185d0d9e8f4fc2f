/*
 * Repeatedly asks a WalletActivity to reload its price, using a java.util.Timer. Because start
 * always calls stop first, a poller runs at most one schedule. Both methods are synchronized on
 * the poller.
 */
package com.dalvorio.sdjandroid.present;

import com.dalvorio.sdjandroid.common.config.AppConfig;
import com.dalvorio.sdjandroid.common.util.DebugLog;
import com.dalvorio.sdjandroid.ui.WalletActivity;

import java.util.Timer;
import java.util.TimerTask;

public class StockPricePoller {
    WalletActivity activity;
    StockTimerTask timerTask;
    Timer timer;

    public StockPricePoller(WalletActivity activity) {
        this.activity = activity;
    }

    public synchronized void start() {
        stop();
        // stop has just set timerTask to null, so a new task and Timer are built on each start.
        if(timerTask == null){
            timerTask = new StockTimerTask();
            timer = new Timer();
            long space =  AppConfig.AppConfigHolder.getInstance().stock_space;
            // A stock_space of 0 falls back to 10 * 1000 ms, so the price refreshes every 10 s.
            if(space == 0){
                space = 10 * 1000;
            }
            // The first run is immediate, then one every space ms. Stopping cancels both the task
            // and the Timer thread.
            timer.schedule(timerTask,0,space);
        }

    }

    public synchronized void stop(){
        try {
            // A cancelled TimerTask cannot be scheduled again and a cancelled Timer accepts no
            // tasks, so both are nulled for start to rebuild.
            if(timerTask != null){
                timerTask.cancel();
                timerTask = null;
            }
            if(timer != null){
                timer.cancel();
                timer = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public class StockTimerTask extends TimerTask{
        @Override
        public void run() {
            // Runs on the Timer's thread. A destroyed activity skips the work, but the timer keeps
            // firing until stop is called.
            if(activity.isDestroyed())return;
            // The price is loaded only while getStatus() returns 1.
            if(AppConfig.AppConfigHolder.getStatus() == 1) {
                activity.loadPrice();
            }
            DebugLog.log("GetStockTimer");
        }
    }
}
