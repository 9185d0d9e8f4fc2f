/*
 * RxJava Observer base class that forwards each emitted value to the subclass's onResult, so a
 * subclass implements only that method.
 */
package com.dalvorio.sdjandroid.sdd;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class NetObserver<T> implements Observer<T> {
    public abstract void onResult(T data);

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T value) {
        onResult(value);
    }

    @Override
    public void onError(Throwable e) {
        // Errors never reach onResult, so a subclass gets no callback on failure, only this log
        // line.
        LogUtils.e("ljwx-报错:" + e.toString());
    }

    @Override
    public void onComplete() {

    }
}
