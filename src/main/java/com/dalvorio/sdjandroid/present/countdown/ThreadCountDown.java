/*
 * Wraps the RxJava Observable<Integer> from Countdown.countdown. start resets the end flag, builds
 * the stream, calls loadInit, then subscribes a new observer that routes ticks to onProgress and
 * completion to onComplete. The end flag is shared between the observer and onComplete, so an
 * early onComplete stops later ticks.
 */
package com.dalvorio.sdjandroid.present.CountDown;

import com.dalvorio.sdjandroid.present.countdown.Countdown;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Runs a Countdown countdown; once end is true, further ticks and completion are ignored.
 */
public abstract class ThreadCountDown {
    protected Observable<Integer> countdown;
    protected boolean end;

    protected Observer<Integer> observer;

    public void start(int sum){
        end = false; //重置
        countdown = Countdown.countdown(sum);
        loadInit();

        observer = new Observer<Integer>() {
            public Disposable d;

            @Override
            public void onSubscribe(Disposable d) {
                this.d = d;
            }

            @Override
            public void onNext(Integer i) {

                // While running, each value goes to onProgress; the first value after end is set
                // disposes the subscription.
                if(end == false){
                    onProgress(i);
                    return;
                }
                d.dispose();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                // Returning here keeps onComplete from running again after an early stop.
                if(end){
                    return;
                }
                ThreadCountDown.this.onComplete();
            }
        };

        countdown.subscribe(observer);
    }

    public void onComplete(){
        end = true;
    }
    protected boolean  isComplete(){
        return end;
    }

    public abstract void onProgress(Integer i);

    public abstract void loadInit();
}
