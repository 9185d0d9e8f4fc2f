/*
 * Exposes card lookups, sales, transfers, pack composition and conversion as observable results
 * for the UI. Each public method builds the card service from API and runs one call inside
 * request. On success it posts the response's data field to its own MutableLiveData, so a screen
 * observes the field that matches the call it made. Some fields share a type: both detail fields
 * hold InfoResp, both sale fields SellCardRsp and the three transfer/compose fields TransCardResp.
 * Each call still posts to a separate field.
 */
package com.dalvorio.sdjandroid.module.card.vm

import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.card.api.getCardService
import com.dalvorio.sdjandroid.module.card.data.ConvertRsp
import com.dalvorio.sdjandroid.module.card.data.InfoResp
import com.dalvorio.sdjandroid.module.card.data.QueryStoreResp
import com.dalvorio.sdjandroid.module.card.data.SellCardRsp
import com.dalvorio.sdjandroid.module.card.data.TransCardResp
import com.gallavik.btmandroid.core.net.API

class CardVM : BaseViewModel() {
    /**
     * Filled by loadSingleCardInfo. postValue lets the callback run off the main thread, and if
     * two posts land before the main thread runs, observers see only the last.
     */
    val singleCardInfo = MutableLiveData<InfoResp>()
    val suiteCardInfo = MutableLiveData<InfoResp>()
    val sellSingleCardResult = MutableLiveData<SellCardRsp>()
    val sellPackResult = MutableLiveData<SellCardRsp>()
    val queryStoreResult = MutableLiveData<QueryStoreResp>()
    val transferSingleResult = MutableLiveData<TransCardResp>()
    val transferPackResult = MutableLiveData<TransCardResp>()
    val composePackResult = MutableLiveData<TransCardResp>()
    val convertResult = MutableLiveData<ConvertRsp>()
    fun loadSingleCardInfo(cardId: String) = request {
        getCardService(API).singleCardDetail(cardId)
                .subscribe {
                    singleCardInfo.postValue(it.data);
                }
    }
    /**
     * Suite details are keyed by a numeric level rather than a card id, and the result goes to
     * suiteCardInfo, not singleCardInfo.
     */
    fun loadSuiteCardInfo(level: Int) = request {
        getCardService(API).suiteCardDetail(level)
                .subscribe {
                    suiteCardInfo.postValue(it.data);
                }
    }
    fun sellSingleCard(cardId: String, cardNum: String) = request {
        getCardService(API).sellSingleCard(cardId,cardNum)
                .subscribe {
                    sellSingleCardResult.postValue(it.data);
                }
    }
    fun sellPackCards(level: Int, cardNum: String) = request {
        getCardService(API).sellPackCards(level,cardNum)
                .subscribe {
                    sellPackResult.postValue(it.data);
                }
    }
    fun queryStoreByAddress(address: String) = request {
        getCardService(API).queryStoreByAddress(address)
                .subscribe {
                    queryStoreResult.postValue(it.data);
                }
    }

    /**
     * Single cards are picked by cardId, while transferPackCard picks by level.
     */
    fun transferSingleCard(cardId: String, cardNum: String, address: String) = request {
        getCardService(API).transferSingleCard(cardId, cardNum, address)
                .subscribe {
                    transferSingleResult.postValue(it.data)
                }
    }

    fun transferPackCard(level: Int, cardNum: String, address: String) = request {
        getCardService(API).transferPackCard(level,cardNum,address)
                .subscribe {
                    transferPackResult.postValue(it.data)
                }
    }

    /**
     * Unlike the other card calls, cardId here is an Int, passed unchanged to the service. The
     * result lands in composePackResult, kept apart from the two transfer fields even though all
     * three hold TransCardResp.
     */
    fun composePackCard(cardId: Int,cardNum: String) = request {
        getCardService(API).composePackCard(cardId,cardNum)
                .subscribe {
                    composePackResult.postValue(it.data)
                }
    }
    fun convertCard(cardNum: String) = request {
        getCardService(API).convertCard(cardNum)
                .subscribe {
                    convertResult.postValue(it.data)
                }
    }
}
