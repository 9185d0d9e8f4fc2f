/*
 * Builds a countdown stream that ticks once per second and is delivered on the Android main
 * thread. It emits time, time-1, and so on down to 0, then completes.
 */
package com.dalvorio.sdjandroid.present.countdown;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class Countdown {

    public static Observable<Integer> countdown(int time) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread(), false, 100)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(@NonNull Long aLong) throws Exception {
                        // The ticks count 0, 1, 2, and so on, so with time = 3 they map to 3, 2,
                        // 1, 0; take(time+1) ends the stream after the zero.
                        return time - aLong.intValue();
                    }
                })
                .take(time+1);
    }
}
