/*
 * Backs the money screen by polling the money shop on a timer and offering one-off requests for
 * cash, worker count and draw broadcast, each posting to its own MutableLiveData. Polling
 * subscriptions live in a CompositeDisposable that startPolling replaces and stopPolling disposes.
 * onCleared calls stopPolling, so the timer ends with the view model.
 */
package com.dalvorio.sdjandroid.module.card.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData

import com.dalvorio.sdjandroid.common.util.RequestHelper
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.card.api.getMoneyService
import com.dalvorio.sdjandroid.module.card.data.DrawBroadcastItem
import com.dalvorio.sdjandroid.module.card.data.MoneyShopRsp
import com.dalvorio.sdjandroid.module.card.data.OrderWorkerItem
import com.dalvorio.sdjandroid.module.card.data.WorkerCountRsp
import com.gallavik.btmandroid.core.net.API

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import okhttp3.ResponseBody

import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class MoneyVM : BaseViewModel() {
    private var disposables: CompositeDisposable? = null

    val moneyShop = MutableLiveData<MoneyShopRsp>()
    val cash = MutableLiveData<ResponseBody>()
    val workerCount = MutableLiveData<WorkerCountRsp>()
    val drawBroadcast = MutableLiveData<List<DrawBroadcastItem>>()

    // Reloads the money shop every 15 seconds until stopPolling() is called.
    fun startPolling() {
        // Disposing the old composite first stops a repeated startPolling from running two timers.
        // A disposed composite disposes anything added to it later, so each start needs a fresh
        // one.
        disposables?.dispose()
        disposables = CompositeDisposable()
        // interval(0, 15, SECONDS) ticks at once and then every 15 seconds. map only starts one
        // shop request per tick, and each request's subscription joins the same composite, so
        // stopPolling also cancels a request in flight.
        disposables?.add(
            Observable.interval(0, 15, TimeUnit.SECONDS)
                .map {
                    disposables?.add(
                        RequestHelper.bindPageLoading(
                            getMoneyService(API).moneyShop(),
                            getLoadingLiveData()
                        ).subscribe {
                            it.data?.apply {
                                // Keeps at most the first 10 workers; for example, 12 entries
                                // become 10.
                                if (worker.size > 10) {
                                    worker = worker.subList(0, 10)
                                }
                                // Pad the order worker list to 15 entries with blank items.
                                if (orderWorker.size < 15) {
                                    // For example, 11 entries get 4 blanks, making 15; a list of
                                    // 15 or more gets none.
                                    for (i in 0 until 15 - orderWorker.size) {
                                        orderWorker.add(OrderWorkerItem(null, "", 0L, "", 1, "", null))
                                    }
                                }
                            }
                            // This call sits outside the apply block, so a null data field is
                            // still posted, as null.
                            moneyShop.postValue(it.data)
                        })
                }
                .subscribe())
    }

    fun requestCash() {
        request {
            getMoneyService(API)
                .cash()
                .subscribe {
                    // Posts the whole ResponseBody rather than a data field.
                    cash.postValue(it)
                }
        }
    }

    fun requestWorkerCount() {
        request {
            getMoneyService(API)
                .workerCount()
                .subscribe {
                    workerCount.postValue(it.data)
                }
        }
    }

    fun requestDrawBroadcast() {
        // Unlike the other calls in this class, this one subscribes directly without going through
        // request.
        getMoneyService(API)
            .drawBroadcast()
            .subscribe {
                drawBroadcast.postValue(it.data)
            }
    }

    fun stopPolling() {
        disposables?.dispose()
    }

    override fun onCleared() {
        super.onCleared()
        stopPolling()
    }
}
