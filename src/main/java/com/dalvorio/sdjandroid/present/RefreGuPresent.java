/*
 * Holds a user's hatching figures and advances them on a background timer. On each tick,
 * PlayerTimer moves value out of mHatching into mTodayGu at fixed per-second rates, copies both
 * into UserConfig and asks IRefreGuUI to refresh. startPlayerTimer and stopPlayerTimer are
 * synchronized and manage one Timer and PlayerTimer pair per instance. The setters let callers
 * change rates and totals between ticks.
 */
package com.dalvorio.sdjandroid.present;

import com.gallavik.btmandroid.core.Common.OutPut;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.present.ipresent.IRefreGuUI;

import java.util.Timer;
import java.util.TimerTask;

public class RefreGuPresent {

    double price;
    double customerPrice;
    double priceIncremental;
    public double bf20Price;
    public double bh20Price;
    double mTodayGu;
    double mGuNumber;
    double mSUpGuNumber;
    double mSDownGuNumber;
    Double mIntiVelua;
    Double mSecondVelua;
    IRefreGuUI mIRefreGuUI;
    double mHatching;
    PlayerTimer playTimer;
    Timer timer;
    public static double oldPrice;
    /**
     * Tick period in seconds, which also multiplies the per-second rates. With 10, a tick fires
     * every 10000 ms and applies ten seconds' worth of change.
     */
    public static int intervalTime =10;

    public void initPrice(double price){
        this.price=price;

    }

    /**
     * sup and sDownGuNumber are the per-second rates PlayerTimer applies. guNumber and intiVelua
     * are handed unchanged to the UI on every tick.
     */
    public RefreGuPresent(double gu,double guNumber,Double intiVelua,
                          double sup,double sDownGuNumber,double secondVelua,double hatching,IRefreGuUI iRefreGuUI){
        this.mTodayGu=gu;
        this.mGuNumber=guNumber;
        this.mSUpGuNumber=sup;
        this.mSDownGuNumber=sDownGuNumber;
        this.mIntiVelua=intiVelua;
        this.mSecondVelua=secondVelua;
        this.mIRefreGuUI =iRefreGuUI;
        this.mHatching=hatching;
    }

    public double getmSUpGuNumber() {
        return mSUpGuNumber;
    }

    public void setmSUpGuNumber(double mSUpGuNumber) {
        this.mSUpGuNumber = mSUpGuNumber;
    }

    public double getmSDownGuNumber() {
        return mSDownGuNumber;
    }

    public void setmSDownGuNumber(double mSDownGuNumber) {
        this.mSDownGuNumber = mSDownGuNumber;
    }



    public double getmTodayGu() {
        return mTodayGu;
    }

    public void setmTodayGu(double mTodayGu) {
        this.mTodayGu = mTodayGu;
    }

    public double getmHatching() {
        return mHatching;
    }

    public void setmHatching(double mHatching) {
        this.mHatching = mHatching;
    }

    public double getmGuNumber() {
        return mGuNumber;
    }

    public void setmGuNumber(double mGuNumber) {
        this.mGuNumber = mGuNumber;
    }

    public Double getmIntiVelua() {
        return mIntiVelua;
    }

    public void setmIntiVelua(Double mIntiVelua) {
        this.mIntiVelua = mIntiVelua;
    }

    public Double getmSecondVelua() {
        return mSecondVelua;
    }

    public void setmSecondVelua(Double mSecondVelua) {
        this.mSecondVelua = mSecondVelua;
    }

    public PlayerTimer getPlayTimer() {
        return playTimer;
    }

    public void setPlayTimer(PlayerTimer playTimer) {
        this.playTimer = playTimer;
    }



    public IRefreGuUI getmIRefreGuUI() {
        return mIRefreGuUI;
    }

    public void setmIRefreGuUI(IRefreGuUI mIRefreGuUI) {
        this.mIRefreGuUI = mIRefreGuUI;
    }

    /**
     * Runs on the java.util.Timer background thread, so refre is called off the main thread.
     */
    public class PlayerTimer extends TimerTask {
        @Override
        public void run() {
            // Example: with hatching 50, down rate 2 and interval 10, the value goes to 30, then
            // 10, then -10. After that this check fails, nothing changes and the UI is no longer
            // refreshed, although the timer keeps firing. The last step can go below zero because
            // the subtraction is not clamped.
            if(mHatching>0) {

                mHatching = mHatching - mSDownGuNumber * RefreGuPresent.intervalTime;
                mTodayGu = mTodayGu + mSUpGuNumber * RefreGuPresent.intervalTime;

                UserConfig.getInstance().today_hatched = mTodayGu;
                UserConfig.getInstance().hatching = mHatching;

                // Logs UserConfig's hatched value, which this task does not change.
                OutPut.printl("用户已孵化" + UserConfig.getInstance().hatched);

                // Receives the totals captured at construction (or later set), not the values just
                // updated above.
                mIRefreGuUI.refre(mGuNumber, mIntiVelua, true);
            }

        }
    }

    /**
     * Stopping first ensures at most one timer runs per instance, even if this is called twice.
     * The first tick runs immediately because the delay is 0.
     */
    public synchronized void startPlayerTimer(){
        stopPlayerTimer();
        if(playTimer==null){
            playTimer=new PlayerTimer();
            timer=new Timer();
            timer.schedule(playTimer,0,intervalTime *1000);
        }
    }
    public synchronized void stopPlayerTimer(){
        try {
            if(playTimer!=null){
                // Cancelling the task stops its ticks; the Timer thread created in
                // startPlayerTimer is cancelled below.
                playTimer.cancel();
                playTimer=null;
            }
            if(timer!=null){
                // A cancelled Timer ends its thread and can't be scheduled again, which is why
                // startPlayerTimer always creates a new one.
                timer.cancel();
                timer=null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }









}
