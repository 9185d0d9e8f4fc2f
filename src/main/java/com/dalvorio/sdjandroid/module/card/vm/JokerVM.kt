/*
 * Loads joker and auction data from the joker service and exposes each result through its own
 * MutableLiveData for observers. Single-shot loads post the response data as is, while the five
 * paged lists (auction log, own jokers, previous jokers, auction hall, auction news) each keep a
 * next-page counter in this view model. A paged call with isRefresh set first resets its counter
 * to 1. On success it stores the returned page plus one and posts the data in Resource.success
 * together with the refresh flag. Every network call here is passed through request from
 * BaseViewModel.
 */
package com.dalvorio.sdjandroid.module.card.vm

import android.arch.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.card.api.getJokerService
import com.dalvorio.sdjandroid.module.card.data.AuctionHallRsp
import com.dalvorio.sdjandroid.module.card.data.AuctionItem
import com.dalvorio.sdjandroid.module.card.data.AuctionJokerLogRsp
import com.dalvorio.sdjandroid.module.card.data.AuctionJokerRsp
import com.dalvorio.sdjandroid.module.card.data.AuctionLogItem
import com.dalvorio.sdjandroid.module.card.data.AuctionRsp
import com.dalvorio.sdjandroid.module.card.data.JokerDetailsRsp
import com.dalvorio.sdjandroid.module.card.data.JokerIncomeInfo
import com.dalvorio.sdjandroid.module.card.data.JokerItem
import com.dalvorio.sdjandroid.module.card.data.NewAuctionItem
import com.dalvorio.sdjandroid.common.data.ListItem
import com.gallavik.btmandroid.core.net.API

class JokerVM : BaseViewModel() {
    val auctionInfo = MutableLiveData<AuctionRsp>()
    private val auctionJoker = MutableLiveData<AuctionJokerRsp>()
    /**
     * The paged holders wrap their data in Resource so that observers receive the refresh flag
     * with each page. Only the auction log also receives Resource.error on failure.
     */
    val auctionJokerLog = MutableLiveData<Resource<AuctionJokerLogRsp<AuctionLogItem>>>()
    val jokerIncome = MutableLiveData<JokerIncomeInfo>()
    val jokerDetails = MutableLiveData<JokerDetailsRsp>()
    val ownJokers = MutableLiveData<Resource<ListItem<JokerItem>>>()
    val previousJokers = MutableLiveData<Resource<ListItem<JokerItem>>>()
    val auctionHall = MutableLiveData<Resource<AuctionHallRsp<AuctionItem>>>()
    val auctionNews = MutableLiveData<Resource<ListItem<NewAuctionItem>>>()

    // Next page to request for each paged list; reset to 1 on refresh.
    private var auctionJokerLogPage = 1
    private var ownJokerPage = 1
    private var previousJokerPage = 1
    private var auctionHallPage = 1
    private var auctionNewsPage = 1


    fun loadAuctionInfo(pokerId: String) {
        request {
            getJokerService(API)
                .auctionInfo(pokerId)
                .subscribe {
                    auctionInfo.postValue(it.data)
                }
        }
    }

    /**
     * Fetches one page of the auction log for a poker id. For example, with isRefresh true the
     * counter becomes 1 and the server returns page 1. The counter is then set to 2, so the next
     * call without refresh asks for page 2.
     */
    fun loadAuctionJokerLog(pokerId: String, isRefresh: Boolean) {
        if (isRefresh) {
            auctionJokerLogPage = 1
        }
        request {
            getJokerService(API)
                .auctionJokerLog(auctionJokerLogPage, pokerId)
                .subscribe(
                    {
                        // A null data payload neither advances the page counter nor posts
                        // anything, so the next call requests the same page again.
                        it.data?.apply {
                            // The counter follows the page number the server reports, not the one
                            // that was requested.
                            auctionJokerLogPage = this.page + 1
                            auctionJokerLog.postValue(
                                Resource.success(
                                    this,
                                    isRefresh
                                )
                            )

                        }
                    }, {
                        // Failures post an error Resource. This is the only paged loader here with
                        // an error handler.
                        auctionJokerLog.postValue(
                            Resource.error()
                        )
                    }
                )
        }

    }

    fun loadJokerIncome() {
        request {
            getJokerService(API)
                .jokerIncomeInfo()
                .subscribe {
                    jokerIncome.postValue(it.data)
                }
        }
    }

    /**
     * Uses the same paging scheme as the auction log, but a failed request posts nothing to
     * ownJokers.
     */
    fun loadOwnJokers(isRefresh: Boolean) {
        if (isRefresh) {
            ownJokerPage = 1
        }
        request {
            getJokerService(API)
                .curOwnJokerInfo(ownJokerPage)
                .subscribe {
                    it.data?.apply {
                        ownJokerPage = page + 1
                        ownJokers.postValue(
                            Resource.success(
                                this,
                                isRefresh
                            )
                        )
                    }
                }
        }

    }

    fun loadPreviousJokers(isRefresh: Boolean) {
        if (isRefresh) {
            previousJokerPage = 1
        }
        request {
            getJokerService(API)
                .previousJokerInfo(previousJokerPage)
                .subscribe {
                    it.data?.apply {
                        previousJokerPage = page + 1
                        previousJokers.postValue(
                            Resource.success(
                                this,
                                isRefresh
                            )
                        )
                    }
                }
        }
    }

    /**
     * Loads details for one transaction id and posts the raw data, which may be null, to
     * jokerDetails.
     */
    fun loadPreviousJokerDetails(transId: String) {
        request {
            getJokerService(API)
                .previousJokerDetails(transId)
                .subscribe {
                    jokerDetails.postValue(it.data)
                }
        }

    }

    /**
     * level and sort are sent with every page, but the page counter ignores them. Changing a
     * filter without isRefresh true would therefore request the current counter's page under the
     * new filter.
     */
    fun loadAuctionHall(level: String, sort: String, isRefresh: Boolean) {
        if (isRefresh) {
            auctionHallPage = 1
        }
        request {
            getJokerService(API)
                .auctionPokerList(auctionHallPage, level, sort)
                .subscribe {
                    it.data?.apply {
                        auctionHallPage = page + 1
                        auctionHall.postValue(
                            Resource.success(
                                this,
                                isRefresh
                            )
                        )

                    }
                }
        }

    }

    fun loadAuctionNews(isRefresh: Boolean) {
        if (isRefresh) {
            auctionNewsPage = 1
        }
        request {
            getJokerService(API)
                .auctionNews(auctionNewsPage)
                .subscribe {
                    // Logs the raw payload before the null check, so a null data field is logged
                    // as well.
                    LogUtils.e("=======AuctionFragment-auctionNews==" + it.data)
                    it.data?.apply {
                        auctionNewsPage = page + 1
                        auctionNews.postValue(
                            Resource.success(
                                this,
                                isRefresh
                            )
                        )
                    }
                }
        }

    }
}
