/*
 * Fetches step-game data from the step service and publishes each result into its own LiveData for
 * observers. The one-shot loads each subscribe inside the inherited request block and post the
 * response's data field. The step bank is instead polled on a timer, under a CompositeDisposable
 * that this class owns. Follower logs page forward and keep the next page number between calls.
 * Polling runs until stopPolling or onCleared disposes the whole polling set.
 */
package com.dalvorio.sdjandroid.module.card.vm

import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.card.api.getStepService as step
import com.dalvorio.sdjandroid.module.card.data.ADInfo
import com.dalvorio.sdjandroid.module.card.data.FriendListItem
import com.dalvorio.sdjandroid.module.card.data.FriendsItem
import com.dalvorio.sdjandroid.module.card.data.LeaderRsp
import com.dalvorio.sdjandroid.module.card.data.LogsItem
import com.dalvorio.sdjandroid.module.card.data.RewardModalRsp
import com.dalvorio.sdjandroid.module.card.data.StepBankRsp
import com.dalvorio.sdjandroid.module.card.data.StepTipsRsp
import com.dalvorio.sdjandroid.module.card.data.WakeUpRsp
import com.dalvorio.sdjandroid.module.card.data.WorkerCountRsp
import com.gallavik.btmandroid.core.net.API
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import okhttp3.ResponseBody
import java.util.concurrent.TimeUnit

class StepVM : BaseViewModel() {
    val stepBankData = MutableLiveData<StepBankRsp>()
    val startWalkData = MutableLiveData<ADInfo>()
    val speedUpData = MutableLiveData<ADInfo>()
    val depositData = MutableLiveData<ADInfo>()
    val leaderData = MutableLiveData<LeaderRsp>()
    val rewardModalData = MutableLiveData<RewardModalRsp>()

    val logsData = MutableLiveData<Resource<ListItem<LogsItem>>>()
    private val responseData = MutableLiveData<Resource<ResponseBody>>()
    private val wakeUpData = MutableLiveData<Resource<WakeUpRsp>>()
    private val friendListData = MutableLiveData<Resource<FriendListItem<FriendsItem>>>()



    val workerCountData = MutableLiveData<WorkerCountRsp>()
    val tipsData = MutableLiveData<StepTipsRsp>()

    /**
     * Shared by the polling timer and every per-tick request subscription, so one dispose cancels
     * both. It stays null until polling first starts.
     */
    private var compositeDisposable: CompositeDisposable? = null//使用CompositeDisposable 对多个Disposable进行统一管理


    //start polling

    fun startStepBankPolling() {
        // Disposes any earlier polling set first, so calling start again does not leave two timers
        // running side by side.
        compositeDisposable?.dispose()

        compositeDisposable = CompositeDisposable()
        // With an initial delay of 0 the timer fires at once and then every 6 seconds, so requests
        // go out at 0s, 6s, 12s and so on.
        compositeDisposable?.add(Observable.interval(0, 6, TimeUnit.SECONDS)
                .map { _ ->
                    val observable = API.step().stepBank()
                    // Each tick's request subscription joins the same set, so stopPolling also
                    // cancels a request that is still in flight.
                    compositeDisposable?.let { compositeDisposable ->
                        compositeDisposable.add(observable.subscribe { response ->
                            stepBankData.postValue(response.data)
                        })
                    }
                }
                .subscribe())
    }

    //end polling


    //获取前往搬砖广告
    fun startWalk() {
        request {
            API.step().startWalk().subscribe { response ->
                startWalkData.postValue(response.data)
            }
        }
    }

    //获取批量减时间广告
    fun speedUp() {
        request {
            API.step().speedUp().subscribe { response ->
                speedUpData.postValue(response.data)
            }
        }
    }

    //获取批量存钱广告
    fun depositStepNumber() {
        request {
            API.step().depositStepNumber().subscribe { response ->
                depositData.postValue(response.data)
            }
        }
    }

    fun loadLeader() {
        request {
            API.step().leader().subscribe { response -> leaderData.postValue(response.data) }
        }
    }


    fun loadRewardModal() {
        request {
            API.step().rewardModal().subscribe { response -> rewardModalData.postValue(response.data) }
        }
    }

    private var page = 1
    private var defaultPage = 1

    /**
     * A refresh restarts from page 1; otherwise the call continues from the page stored after the
     * last successful load.
     */
    fun loadFollowerLog(refresh: Boolean = true) {
        if(refresh) page = 1
        request {
            API.step().followerLog(page).subscribe({ response ->
                response.data?.let {
                    // The next page is the server-reported page plus one, so a response for page 3
                    // makes the next call ask for page 4. Null data leaves page unchanged and
                    // posts nothing.
                    page = it.page.inc()
                    // The refresh flag travels with the data inside the Resource.
                    logsData.postValue(Resource.success(it, refresh))
                }
            }, {
                // This is the only load here that posts an error state; the other loads subscribe
                // without an error handler.
                logsData.postValue(Resource.error())
            })
        }
    }

    fun loadWorkerCount() {
        request {
            API.step().workerCount().subscribe { response -> workerCountData.postValue(response.data) }
        }
    }

    fun loadTips() {
        request {
            API.step().tips().subscribe { response -> tipsData.postValue(response.data) }
        }
    }


    /**
     * A disposed set is not reused; startStepBankPolling always creates a fresh one.
     */
    fun stopPolling() {
        compositeDisposable?.dispose()
    }

    /**
     * Ties the polling lifetime to this view model, so the timer stops when the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        stopPolling()
    }

}
