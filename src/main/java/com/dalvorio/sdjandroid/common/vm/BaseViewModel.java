package com.dalvorio.sdjandroid.common.vm;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;

/**
 * Base view model: one loading LiveData that the base activity and fragment observe (codes in
 * LoadingType), and the subscriptions of its requests, which end when the model is cleared.
 */
public class BaseViewModel extends ViewModel {

    /**
     * Holds LoadingType codes, observed by the base activity and fragment.
     */
    public final MutableLiveData<Integer> loadingEvent = new MutableLiveData<>();

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * A BehaviorSubject replays its last value, so subscribing after clearing still gets true and
     * ends at once.
     */
    private final BehaviorSubject<Boolean> cleared = BehaviorSubject.create();

    public MutableLiveData<Integer> getLoadingLiveData() {
        return loadingEvent;
    }

    /**
     * The scope that the request helpers bind to: it carries the loading LiveData and ends
     * requests when the model is cleared.
     */
    public BaseViewModel lifecycleProvider() {
        return this;
    }

    /**
     * Emits once, when the model is cleared.
     */
    public Observable<Boolean> onClearedEvent() {
        // filter passes only true, and take(1) completes after the first.
        return cleared.filter(Boolean::booleanValue).take(1);
    }

    /**
     * Runs a subscription and keeps it, so it is disposed with the model.
     */
    public void request(Function0<? extends Disposable> block) {
        // block runs at once; its disposable is kept until the model is cleared.
        compositeDisposable.add(block.invoke());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Signalled first, so takeUntil chains end on their own before the container disposes the
        // rest.
        cleared.onNext(true);
        // clear, not dispose, leaves the container open: a request added afterwards is kept, not
        // disposed at once.
        compositeDisposable.clear();
    }
}
