/*
 * Loads card data for list screens and publishes it through LiveData that the UI observes. Each
 * load runs its service call inside the base class's request block and posts with postValue, so
 * results reach observers on the main thread. Card logs and pack logs page separately: a refresh
 * resets the counter to 1, and each successful page moves it on.
 */
package com.dalvorio.sdjandroid.module.card.vm

import android.app.Activity
import android.arch.lifecycle.MutableLiveData

import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.card.api.getCardService
import com.dalvorio.sdjandroid.module.card.data.LevelData
import com.dalvorio.sdjandroid.module.card.data.LogsItem
import com.dalvorio.sdjandroid.module.card.data.SingleCardListResp
import com.dalvorio.sdjandroid.module.card.data.SuiteCardListResp
import com.gallavik.btmandroid.core.net.API
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader

class CardListVM : BaseViewModel() {


    val levelData = MutableLiveData<LevelData>()
    val singleCardListData = MutableLiveData<SingleCardListResp>()
    val suiteCardListData = MutableLiveData<SuiteCardListResp>()
    val cardLogs = MutableLiveData<Resource<ListItem<LogsItem>>>()
    val packLogs = MutableLiveData<Resource<ListItem<LogsItem>>>()

    /**
     * Next page to request for card logs; a refresh sets it to 1, otherwise it is taken from the
     * server's returned page rather than counted locally.
     */
    private var page = 1
    /**
     * Same role as page, but for pack logs, so the two lists can be scrolled independently.
     */
    private var packPage = 1

    fun loadLevel() {
        request {
            getCardService(API).cardLevel().subscribe({ base ->
                levelData.postValue(base.data)
            },{
            })
        }
    }

    fun loadSingleCardList(activity: Activity, level: Int) {
        request {
            BlockChainLoader.showLoading(activity)
            getCardService(API).singleCardList(level).subscribe({ base ->
                singleCardListData.postValue(base.data)
            },{
                // Posting null on failure still notifies observers, so the screen can react
                // instead of waiting for data that will not come.
                singleCardListData.postValue(null)
            })
        }
    }

    fun loadSuiteCardList(activity: Activity) {
        request {
            BlockChainLoader.showLoading(activity)
            getCardService(API).suiteCardList().subscribe({ base ->
                suiteCardListData.postValue(base.data)
            },{
                suiteCardListData.postValue(null)
            })
        }
    }

    fun loadCardLogs(isRefresh: Boolean = true, type: String = "") {
        if (isRefresh) {
            page = 1
        }
        request {
            getCardService(API).singleCardLogs(page, type).subscribe({ base ->
                val db = base.data
                if (db != null) {
                    // Example: a response with page 2 makes the next non-refresh call ask for page
                    // 3. A null payload posts nothing and leaves the counter as it was.
                    page = db.page + 1
                    // isRefresh travels with the data so the observer can replace the list on a
                    // refresh and append otherwise.
                    cardLogs.postValue(Resource.success(db, isRefresh))
                }
            },{
                cardLogs.postValue(Resource.error())
            })

        }
    }

    fun loadPackCardsLogs(isRefresh: Boolean = true) {
        if (isRefresh) {
            packPage = 1
        }
        request {
            getCardService(API).packCardsLogs(packPage).subscribe({ base ->
                val db = base.data
                if (db != null) {
                    packPage = db.page + 1
                    packLogs.postValue(Resource.success(db, isRefresh))
                }
            },{
                packLogs.postValue(Resource.error())
            })

        }
    }
}
