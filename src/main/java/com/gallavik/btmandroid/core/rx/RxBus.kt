/*
 * Publishes events to subscribers that filter by class; a subscriber gets only events posted after
 * it subscribes, since a PublishSubject keeps nothing.
 */
package com.gallavik.btmandroid.core.rx

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The app's in-process event bus: posted events reach every current subscriber of their class.
 */
object RxBus {
    @JvmField
    val instance: RxBus = this

    /**
     * Serialized so that posts from several threads reach subscribers one at a time.
     */
    private val bus = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) = bus.onNext(event)

    fun publish(event: Any) = post(event)

    /**
     * ofType also passes subclasses of eventType.
     */
    fun <T> toObservable(eventType: Class<T>): Observable<T> = bus.ofType(eventType)

    fun <T> observe(eventType: Class<T>): Observable<T> = toObservable(eventType)

    fun <T> listen(eventType: Class<T>): Observable<T> = toObservable(eventType)
}

typealias EventBus = RxBus

typealias AppEventBus = RxBus

fun send(event: Any) = RxBus.post(event)
