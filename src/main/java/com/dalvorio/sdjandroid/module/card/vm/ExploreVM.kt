/*
 * Wraps the explore service's popup, warehouse, exploring, invite and auto-explore calls as
 * LiveData the UI can observe. Each method issues one call through request and posts the result to
 * its paired field. Most unwrap the typed response to its DataBean. The first-explore and
 * invite-code calls post the raw ResponseBody instead, so the observer must read it itself.
 */
package com.dalvorio.sdjandroid.module.card.vm

import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.model.responbean.ChickWarehouseResp
import com.dalvorio.sdjandroid.model.responbean.EggsWarehouseResp
import com.dalvorio.sdjandroid.model.responbean.ExploreChickResp
import com.dalvorio.sdjandroid.model.responbean.ExplorersPopupResp
import com.dalvorio.sdjandroid.model.responbean.OpenAutoExplorResp
import com.dalvorio.sdjandroid.model.responbean.PopupWithJoinResp
import com.dalvorio.sdjandroid.module.card.api.getExploreService
import com.gallavik.btmandroid.core.net.API
import okhttp3.ResponseBody

class ExploreVM : BaseViewModel() {
    val popupData = MutableLiveData<ExplorersPopupResp.DataBean>()
    val eggsWarehouse = MutableLiveData<EggsWarehouseResp.DataBean>()
    val chickWarehouse = MutableLiveData<ChickWarehouseResp.DataBean>()
    val exploreChick = MutableLiveData<ExploreChickResp.DataBean>()
    /**
     * Holds the whole ResponseBody rather than a DataBean, since loadFirstExploreChick posts the
     * reply without unwrapping it; submitInviteCode works the same way.
     */
    val firstExploreChick = MutableLiveData<ResponseBody>()
    val popupWithJoin = MutableLiveData<PopupWithJoinResp.DataBean>()
    val openAutoExplore = MutableLiveData<OpenAutoExplorResp.DataBean>()
    val submitInviteCode = MutableLiveData<ResponseBody>()
    fun loadPopupData() = request {
        getExploreService(API).popup()
                .subscribe { popupData.postValue(it.data) }
    }
    fun loadEggsWarehouse() = request {
        getExploreService(API).eggsWarehouse()
                .subscribe { eggsWarehouse.postValue(it.data) }
    }
    fun loadChickWarehouse() = request {
        getExploreService(API).chickWarehouse()
                .subscribe { chickWarehouse.postValue(it.data) }
    }
    fun loadExploreChick() = request {
        getExploreService(API).exploreChick()
                .subscribe { exploreChick.postValue(it.data) }
    }
    fun loadFirstExploreChick() = request {
        getExploreService(API).firstExploreChick()
                .subscribe { firstExploreChick.postValue(it) }
    }
    /**
     * The code is passed through unchanged, and whatever body comes back is posted as is, so any
     * check of its content is left to the observer.
     */
    fun submitInvite(code: String) = request {
        getExploreService(API).submitInviteCode(code)
                .subscribe { submitInviteCode.postValue(it) }
    }
    fun loadPopupWithJoin() = request {
        getExploreService(API).popupWithJoin()
                .subscribe { popupWithJoin.postValue(it.data) }
    }
    /**
     * Shares its name with the openAutoExplore field; Kotlin keeps the property and the method
     * apart, and inside the lambda openAutoExplore refers to the LiveData.
     */
    fun openAutoExplore() = request {
        getExploreService(API).openAutoExplore()
                .subscribe { openAutoExplore.postValue(it.data) }
    }
}
