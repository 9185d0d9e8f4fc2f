/*
 * Drives the main card screen: one-shot loads for level, banner, store, a paged full-level list
 * and card opening, plus four pollers for time, poker number, pool and poker king info. All
 * results reach the UI through LiveData via postValue. Each poller keeps its own
 * CompositeDisposable holding both its three-second ticker and every request that ticker starts,
 * so a start first disposes the previous one and a stop or onCleared cancels ticker and pending
 * requests together.
 */
package com.dalvorio.sdjandroid.module.card.vm

import android.arch.lifecycle.MutableLiveData

import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.card.api.getCardService
import com.dalvorio.sdjandroid.module.card.api.getJokerService
import com.dalvorio.sdjandroid.module.card.data.BannerRsp
import com.dalvorio.sdjandroid.module.card.data.CurLevelInfo
import com.dalvorio.sdjandroid.module.card.data.FullLevelItem
import com.dalvorio.sdjandroid.module.card.data.LevelUpResp
import com.dalvorio.sdjandroid.module.card.data.OpenCardResp
import com.dalvorio.sdjandroid.module.card.data.PokerKingInfo
import com.dalvorio.sdjandroid.module.card.data.PokerNumberInfo
import com.dalvorio.sdjandroid.module.card.data.PoolResp
import com.dalvorio.sdjandroid.module.card.data.StoreInfo
import com.dalvorio.sdjandroid.module.card.data.TimeInfo
import com.gallavik.btmandroid.core.net.API

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class CardMainVM : BaseViewModel() {
    /**
     * Each timer field stays null until its start method runs and is replaced on every restart;
     * the stop methods dispose it but keep the reference.
     */
    private var levelTimer: CompositeDisposable? = null
    private var pokerNumberTimer: CompositeDisposable? = null
    private var poolTimer: CompositeDisposable? = null
    private var pokerKingTimer: CompositeDisposable? = null

    val curLevelInfo = MutableLiveData<Resource<CurLevelInfo>>()
    val timeInfo = MutableLiveData<TimeInfo>()
    val storeInfo = MutableLiveData<StoreInfo>()
    val poolInfo = MutableLiveData<PoolResp>()
    private val levelUpInfo = MutableLiveData<LevelUpResp>()
    val openCardInfo = MutableLiveData<OpenCardResp>()
    val fullLevelList = MutableLiveData<Resource<ListItem<FullLevelItem>>>()
    val bannerList = MutableLiveData<ListItem<BannerRsp>>()
    val pokerNumberInfo = MutableLiveData<PokerNumberInfo>()
    val pokerKingInfo = MutableLiveData<PokerKingInfo>()

    /**
     * Next page for the full-level list, set to the server's page plus one after each successful
     * load.
     */
    private var fullLevelPage = 1

    fun loadCurLevelInfo() {
        request {
            getCardService(API).curLevelInfo()
                .doOnError {
                    // doOnError runs before the empty error consumer below, so failures still
                    // reach observers as Resource.error().
                    curLevelInfo.postValue(Resource.error())
                }
                .subscribe({ base ->
                    curLevelInfo.postValue(Resource.success(base.data))
                }, {})
        }
    }

    fun loadBanner() {
        request {
            getCardService(API).banner().subscribe { base ->
                bannerList.postValue(base.data)
            }
        }
    }

    fun loadFullLevel(isRefresh: Boolean = true) {
        if (isRefresh) {
            fullLevelPage = 1
        }
        request {
            getCardService(API).fullLevelInfo(fullLevelPage).subscribe({ base ->
                val db = base.data
                if (db != null) {
                    // Example: a response with page 4 makes the next non-refresh call fetch page
                    // 5; a null payload posts nothing and keeps the counter.
                    fullLevelPage = db.page + 1
                    this.fullLevelList.postValue(Resource.success(db, isRefresh))
                }
            },{
                fullLevelList.postValue(Resource.error())
            })
        }
    }

    fun startTimeTimer() {
        // Disposing the old composite first keeps repeated starts from stacking several tickers.
        levelTimer?.dispose()
        levelTimer = CompositeDisposable()
        // interval(0, 3, SECONDS) fires at once and then every three seconds; each tick starts a
        // fresh timeInfo request inside map.
        levelTimer?.add(Observable.interval(0, 3, TimeUnit.SECONDS).map {
            // Adding each request to the same composite means stopTimeTimer cancels in-flight
            // calls too; once a composite is disposed, RxJava disposes anything added to it later
            // right away.
            levelTimer?.add(getCardService(API).timeInfo().subscribe({ base ->
                timeInfo.postValue(base.data)
            }, {}))
        }.subscribe())
    }

    fun loadStoreInfo() {
        request {
            getCardService(API).storeInfo().subscribe { base ->
                storeInfo.postValue(base.data)
            }
        }
    }

    fun startPokerNumberTimer() {
        pokerNumberTimer?.dispose()
        pokerNumberTimer = CompositeDisposable()
        pokerNumberTimer?.add(Observable.interval(0, 3, TimeUnit.SECONDS).map {
            pokerNumberTimer?.add(getCardService(API).pokerNumberInfo().subscribe { base ->
                pokerNumberInfo.postValue(base.data)
            })
        }.subscribe())
    }

    fun startPoolTimer() {
        poolTimer?.dispose()
        poolTimer = CompositeDisposable()
        poolTimer?.add(Observable.interval(0, 3, TimeUnit.SECONDS).map {
            poolTimer?.add(getCardService(API).poolInfo().subscribe { base ->
                poolInfo.postValue(base.data)
            })
        }.subscribe())
    }

    fun openSingleCard() {
        request {
            getCardService(API).openSingleCard().subscribe { base ->
                openCardInfo.postValue(base.data)
            }
        }
    }


    fun startPokerKingTimer() {
        pokerKingTimer?.dispose()
        pokerKingTimer = CompositeDisposable()
        pokerKingTimer?.add(Observable.interval(0, 3, TimeUnit.SECONDS).map {
            pokerKingTimer?.add(getJokerService(API).curPokerKing().subscribe { base ->
                pokerKingInfo.postValue(base.data)
            })
        }.subscribe())
    }

    /**
     * A disposed CompositeDisposable cannot be reused, so polling resumes only through
     * startTimeTimer, which builds a new one.
     */
    fun stopTimeTimer() {
        levelTimer?.dispose()
    }

    fun stopPokerNumberTimer() {
        pokerNumberTimer?.dispose()
    }

    fun stopPoolTimer() {
        poolTimer?.dispose()
    }

    fun stopPokerKingTimer() {
        pokerKingTimer?.dispose()
    }

    /**
     * Stops all four pollers when the ViewModel is destroyed, so no tick keeps firing requests or
     * posting after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        stopPoolTimer()
        stopPokerNumberTimer()
        stopTimeTimer()
        stopPokerKingTimer()
    }
}
