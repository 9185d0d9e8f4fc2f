/*
 * Exposes shop navigation data and a repeatedly refreshed order state to observers through
 * LiveData. loadNav fetches once and posts the result, or null on failure. startPolling and
 * stopPolling bracket a timer whose requests share one CompositeDisposable, so disposing that
 * composite ends the timer and any request still pending.
 */
package com.dalvorio.sdjandroid.module.shop.vm

import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.shop.api.shopService
import com.dalvorio.sdjandroid.module.shop.data.NavRsp
import com.dalvorio.sdjandroid.module.shop.data.TkOrderRsp
import com.gallavik.btmandroid.core.net.API
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class ShopMainVM : BaseViewModel() {

    val navLiveData = MutableLiveData<NavRsp>()
    val tkOrderLiveData = MutableLiveData<TkOrderRsp>()

    fun loadNav() {
        request {
            shopService(API)
                    .nav()
                    .subscribe({
                        navLiveData.postValue(it.data)
                    }, {
                        // On failure null is posted, so observers of navLiveData must handle a
                        // null value.
                        navLiveData.postValue(null)
                    })
        }
    }

    private var disposables: CompositeDisposable? = null

    // Requests the order state every 3 seconds until stopped
    fun startPolling() {
        // Disposing any earlier composite first means repeated calls do not leave two timers
        // running.
        disposables?.dispose()
        disposables = CompositeDisposable()
        // The first tick fires at once (delay 0), so polling started at t=0 requests at 0, 3, 6
        // seconds and so on.
        disposables?.add(Observable
                .interval(0, 3, TimeUnit.SECONDS)
                .map {
                    val observable = shopService(API)
                            .tkOrder()
                    // Each tick's request joins the same composite, so stopping also cancels a
                    // request still in flight.
                    disposables?.add(observable
                            .subscribe({
                                tkOrderLiveData.postValue(it.data)
                            }, {
                                // A failed request is skipped; the next tick tries again.
                            }))
                }
                .subscribe())
    }

    fun stopPolling() {
        disposables?.dispose()
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes the held subscriptions but leaves the composite itself usable.
        disposables?.clear()
    }
}
