package com.gallavik.btmandroid.core.rx

import android.arch.lifecycle.GenericLifecycleObserver
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.content.ContextWrapper
import android.support.v4.app.Fragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The LifecycleOwner behind owner: owner itself, or for a Context the activity it wraps; null when
 * there is none.
 */
private fun findOwner(owner: Any?): LifecycleOwner? {
    var current = owner
    while (current != null) {
        if (current is LifecycleOwner) return current
        // Walks down the ContextWrapper chain. Anything that is neither an owner nor a wrapper
        // ends the search with null.
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}

/** Emits once when owner reaches ON_DESTROY (at once if it is already destroyed). */
private fun destroyed(owner: LifecycleOwner): Observable<Lifecycle.Event> =
    Observable.create<Lifecycle.Event> { emitter ->
        val lifecycle = owner.lifecycle
        // A destroyed lifecycle sends no more events to a new observer, so emit now or the stream
        // would never stop.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            emitter.onNext(Lifecycle.Event.ON_DESTROY)
            return@create
        }
        // Only onNext is sent. takeUntil needs just the first item.
        val observer = GenericLifecycleObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(event)
        }
        lifecycle.addObserver(observer)
        // Disposal can come from any thread, and Lifecycle must be used on the main thread, so
        // removal is posted there.
        emitter.setCancellable {
            AndroidSchedulers.mainThread().scheduleDirect { lifecycle.removeObserver(observer) }
        }
    }.subscribeOn(AndroidSchedulers.mainThread())

/**
 * Delivers on the main thread and stops when owner (a LifecycleOwner, or a Context wrapping one)
 * is destroyed.
 */
fun <T> Observable<T>.bindLifecycle(owner: Any?): Observable<T> {
    val lifecycleOwner = findOwner(owner)
    val onMain = observeOn(AndroidSchedulers.mainThread())
    // Without an owner, nothing stops the stream automatically; the caller must dispose it.
    return if (lifecycleOwner == null) onMain else onMain.takeUntil(destroyed(lifecycleOwner))
}

/**
 * Without these names the helpers would compile to the same static JVM signature as the extension
 * functions.
 */
@JvmName("bindLifecycleOf")
fun <T> bindLifecycle(observable: Observable<T>, owner: Any?): Observable<T> =
    observable.bindLifecycle(owner)

fun <T> Observable<T>.bindToLifecycle(owner: Any?): Observable<T> = bindLifecycle(owner)

@JvmName("bindToLifecycleOf")
fun <T> bindToLifecycle(observable: Observable<T>, owner: Any?): Observable<T> =
    observable.bindLifecycle(owner)

fun <T> Observable<T>.lifecycleOwner(owner: LifecycleOwner): Observable<T> = bindLifecycle(owner)

fun <T> Observable<T>.withLifeCycle(owner: LifecycleOwner): Observable<T> = bindLifecycle(owner)

/** For a fragment, stops when its view is destroyed (the fragment is detached from it). */
fun <T> Observable<T>.bindToLifecycleWithDetach(fragment: Fragment): Observable<T> =
    bindLifecycle(fragment.viewLifecycleOwner)

/** Subscribes on the IO scheduler and delivers on the main thread. */
fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
