/*
 * Runs a 3-step countdown through ThreadCountDown, forwarding each tick to an Update listener and
 * reporting the end unless isActivityClose was set first.
 */
package com.dalvorio.sdjandroid.present.CountDown;

public class Child extends ThreadCountDown {
    int time = 3 ;
    Update updateListener;
    public boolean isActivityClose = false;
    public  Child(Update updateListener){
        this.updateListener = updateListener;
    }
    @Override
    public void onProgress(Integer integer) {
        updateListener.onProgress(integer);
    }


    @Override
    public void loadInit() {

    }

    public void show (){
        super.start(time);
    }

    @Override
    public void onComplete() {
        // The call to super marks the countdown ended; finishCountDown is skipped once the screen
        // has been flagged as closed.
        super.onComplete();
        if(!isActivityClose)
        updateListener.finishCountDown();
    }

    public interface Update{
        public void  onProgress(Integer integer);
        public  void finishCountDown();
    }
}
