/*
 * Exposes one MutableLiveData per MainService endpoint, with a matching fetch method that fills
 * it. Each fetch runs inside BaseViewModel's request block, calls API.main() for the service and
 * subscribes with a success handler. That handler posts the data field of the response. Because
 * postValue is used, observers receive the value on the main thread whatever thread the Observable
 * emits on. The fetches do not depend on one another, so callers choose which ones to run and
 * when.
 */
package com.dalvorio.sdjandroid.module.main.vm

import android.arch.lifecycle.MutableLiveData

import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.model.responbean.AnnouncementResp
import com.dalvorio.sdjandroid.model.responbean.ExplorersPopupResp
import com.dalvorio.sdjandroid.model.responbean.FirstLoginPopupResp
import com.dalvorio.sdjandroid.model.responbean.FloatIconResp
import com.dalvorio.sdjandroid.model.responbean.GiftResponseBean
import com.dalvorio.sdjandroid.model.responbean.GuResponseBean
import com.dalvorio.sdjandroid.model.responbean.MainDialogResponseBean
import com.dalvorio.sdjandroid.model.responbean.PetHomeResponseBean
import com.dalvorio.sdjandroid.model.responbean.PopupWithJoinResp
import com.dalvorio.sdjandroid.model.responbean.ReceiveGiftResponseBean
import com.dalvorio.sdjandroid.module.main.api.main
import com.dalvorio.sdjandroid.module.main.data.InviteCode
import com.gallavik.btmandroid.core.net.API
import com.google.gson.Gson

class MainVM : BaseViewModel() {
    /**
     * Each LiveData holds only the data part of its response. If postValue is called again before
     * the main thread delivers the earlier value, observers see only the last one.
     */
    val firstLoginPopupData = MutableLiveData<FirstLoginPopupResp.DataBean>()
    /**
     * Only submitInviteCode sets this, and only when the reply's code is 0.
     */
    val inviteCodeData = MutableLiveData<InviteCode>()
    val popupWithJoinData = MutableLiveData<PopupWithJoinResp.DataBean>()
    val explorersPopupData = MutableLiveData<ExplorersPopupResp.DataBean>()
    val stockData = MutableLiveData<GuResponseBean.DataBean>()
    val giftData = MutableLiveData<GiftResponseBean.DataBean>()
    val receiveGiftData = MutableLiveData<ReceiveGiftResponseBean.DataBean>()
    val floatIconData = MutableLiveData<FloatIconResp.DataBean>()
    val mainDialogData = MutableLiveData<MainDialogResponseBean.DataBean>()
    val petHomeData = MutableLiveData<PetHomeResponseBean.DataBean>()
    val announcementData = MutableLiveData<AnnouncementResp.DataBean>()

    fun fetchFirstLoginPopup() {
        request {
            // The Retrofit Observable is cold, so the network call starts only at subscribe,
            // inside request.
            API.main().firstLoginPopup().subscribe {
                firstLoginPopupData.postValue(it.data)
            }
        }
    }

    /**
     * 提交邀请码并返回结果
     */
    fun submitInviteCode(invite_code: String) {
        // Only an accepted code (code 0) posts the submitted code back; a refused one leaves the
        // dialog open, its msg toasted by the network layer.
        request {
            // The reply is read as a string and decoded into BaseData here, because this endpoint
            // returns a raw ResponseBody rather than a typed bean.
            API.main().submitInviteCode(invite_code).subscribe { it ->
                if (Gson().fromJson(it.string(), BaseData::class.java).code == 0)
                    // The posted value carries the code the caller submitted, not one taken from
                    // the reply.
                    inviteCodeData.postValue(InviteCode(invite_code))
            }
        }
    }

    fun fetchPopupWithJoin() {
        request {
            API.main().popupWithJoin().subscribe {
                popupWithJoinData.postValue(it.data)
            }
        }
    }

    fun fetchExplorersPopup() {
        request {
            API.main().popup().subscribe {
                explorersPopupData.postValue(it.data)
            }
        }
    }

    fun fetchStock() {
        request {
            API.main().stock().subscribe {
                stockData.postValue(it.data)
            }
        }
    }

    fun fetchGift() {
        request {
            // The gift data comes from the index dialog() endpoint, not from mainDialog().
            API.main().dialog().subscribe {
                giftData.postValue(it.data)
            }
        }
    }

    fun fetchReceiveGift() {
        request {
            API.main().receiveGift().subscribe {
                receiveGiftData.postValue(it.data)
            }
        }
    }

    fun fetchFloatIcon() {
        request {
            API.main().floatIcon().subscribe {
                floatIconData.postValue(it.data)
            }
        }
    }

    fun fetchMainDialog() {
        request {
            // This data comes from the notification dialog path.
            API.main().mainDialog().subscribe {
                mainDialogData.postValue(it.data)
            }
        }
    }

    fun fetchPetHome() {
        request {
            API.main().petHome().subscribe {
                petHomeData.postValue(it.data)
            }
        }
    }

    fun fetchAnnouncement() {
        request {
            API.main().announcement().subscribe {
                announcementData.postValue(it.data)
            }
        }
    }
}
