package com.dalvorio.sdjandroid.common.util

import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.common.vm.LoadingType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Delivers on the main thread and ends when the view model is cleared.
 */
fun <T> Observable<T>.bindLifecycleQuiet(provider: BaseViewModel): Observable<T> =
    observeOn(AndroidSchedulers.mainThread()).takeUntil(provider.onClearedEvent())

/**
 * As bindLifecycleQuiet, and the page shows the request's loading, success and error states.
 */
fun <T> Observable<T>.bindLifecycle(provider: BaseViewModel): Observable<T> =
    bindLifecycleQuiet(provider).withStatus(provider.loadingEvent)

/**
 * As bindLifecycleQuiet, with the loading dialog shown while the request runs.
 */
fun <T> Observable<T>.bindLoading(provider: BaseViewModel): Observable<T> =
    bindLifecycleQuiet(provider).withLoading(provider.loadingEvent)

/**
 * Shows the loading dialog from subscription until the request ends or is disposed.
 */
fun <T> Observable<T>.withLoading(state: MutableLiveData<Int>): Observable<T> =
    observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { state.postValue(LoadingType.DIALOG) }
        .doFinally { state.postValue(LoadingType.HIDE) }

/**
 * Posts the in-page loading state on subscription, then success or error; the error still reaches
 * the subscriber.
 */
fun <T> Observable<T>.withStatus(state: MutableLiveData<Int>): Observable<T> =
    observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { state.postValue(LoadingType.PAGE) }
        .doOnNext { state.postValue(LoadingType.SUCCESS) }
        .doOnError { state.postValue(LoadingType.ERROR) }

/**
 * Java-callable forms of the extensions above. Each returns a new Observable and subscribes
 * nothing itself.
 */
object RequestHelper {

    /**
     * Main-thread delivery, ended when the view model is cleared; no loading state is posted.
     */
    fun <T> request(observable: Observable<T>, provider: BaseViewModel): Observable<T> =
        observable.bindLifecycleQuiet(provider)

    /**
     * The subscription is added to the given container, so disposing it ends the request.
     */
    fun <T> bind(observable: Observable<T>, disposables: CompositeDisposable): Observable<T> =
        observable.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposables.add(it) }

    /**
     * Posts DIALOG on subscription and HIDE on completion, error or disposal. postValue lets this
     * run from any thread.
     */
    fun <T> bindLoading(observable: Observable<T>, state: MutableLiveData<Int>): Observable<T> =
        observable.withLoading(state)

    /**
     * Posts PAGE on subscription, SUCCESS on each item and ERROR on failure. A stream that
     * completes without an item leaves PAGE as the last state.
     */
    fun <T> bindPageLoading(observable: Observable<T>, state: MutableLiveData<Int>): Observable<T> =
        observable.withStatus(state)
}
