/*
 * Counts down and writes the remaining time into a TextView as hours:minutes:seconds:centiseconds
 * on every tick. When the countdown ends it writes all zeros and then calls the optional finish
 * listener. setOnFinishListener returns the timer itself, so it can be chained before start().
 */
package com.dalvorio.sdjandroid.present;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountdownTextTimer extends CountDownTimer {
    private TextView textView;
    private int msPerSecond=1000;
    private int msPerMinute=msPerSecond*60;
    private int msPerHour=msPerMinute*60;

    public interface  FinishCallback{
        void onFinish();
    }
    /**
     * Each instance keeps its own listener, called only when this timer finishes.
     */
    private  FinishCallback finishListener;


    public CountdownTextTimer(long millisInFuture, long countDownInterval,TextView textView) {


        super(millisInFuture, countDownInterval);
        this.textView=textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
         // Splits the remaining time into whole units from largest to smallest. For example,
         // 3,723,456 ms gives hour 1, minute 2, second 3 and msecond 456, which shows as
         // "01:02:03:45".
         long hour=millisUntilFinished/msPerHour;
         long minute=(millisUntilFinished-hour*msPerHour)/msPerMinute;
         long second=(millisUntilFinished-hour*msPerHour-minute*msPerMinute)/msPerSecond;
         long msecond=millisUntilFinished-hour*msPerHour-minute*msPerMinute-second*msPerSecond;
        String timestr=formatTwoDigits(hour)+":"+formatTwoDigits(minute)+":"+formatTwoDigits(second)+":"+formatCentiseconds(msecond);
        textView.setText(timestr);
    }
    private String formatTwoDigits(long number){
        // Only values below 10 get a leading zero, so an hour count above 99 prints in full.
        if(number>=10){
            return String.valueOf(number);
        }else{
            return "0"+number;
        }
    }
    private String formatCentiseconds(long number){
        String numstr=String.valueOf(number);
        // Drops the last digit of the millisecond remainder, so 456 shows as "45". Only values
        // above 100 are trimmed; 100 or less shows "00".
        return number>100?numstr.substring(0,numstr.length()-1):"00";
    }

    @Override
    public void onFinish() {
        textView.setText("00:00:00:00");
         // The listener is optional and runs after the text has been reset.
         if(finishListener!=null){
             finishListener.onFinish();
         }
    }
    public CountdownTextTimer setOnFinishListener(FinishCallback finishCallback){
        finishListener=finishCallback;
        return this;
    }
}
