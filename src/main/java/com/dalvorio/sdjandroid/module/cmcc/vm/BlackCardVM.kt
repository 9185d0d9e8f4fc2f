/*
 * Loads the member profile and popup notice for the black card screen. loadMemberInfo goes through
 * RequestHelper.bindPageLoading. loadPopup passes no loading LiveData and posts only data from OK
 * responses.
 */
package com.dalvorio.sdjandroid.module.cmcc.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.config.AppConfig
import com.dalvorio.sdjandroid.common.data.isOk
import com.dalvorio.sdjandroid.common.util.RequestHelper
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.cmcc.api.createBlackCardService
import com.dalvorio.sdjandroid.module.cmcc.data.MemberInfo
import com.dalvorio.sdjandroid.module.cmcc.data.PopupNotifyRsp
import com.gallavik.btmandroid.core.net.API

@SuppressLint("CheckResult")
class BlackCardVM : BaseViewModel() {
    val memberInfoResult = MutableLiveData<MemberInfo>()

    val popupResult = MutableLiveData<PopupNotifyRsp>()

    fun loadMemberInfo() {
        RequestHelper.bindPageLoading(createBlackCardService(API).memberInfo(), getLoadingLiveData())
                .subscribe {
                    // Saves the invite code via AppConfig.setUid before memberInfoResult is
                    // posted. A missing response, member or code saves an empty string.
                    AppConfig.setUid(it.data?.member_info?.invite_code ?: "")

                    memberInfoResult.postValue(it.data)
                }
    }

    fun loadPopup() {
        createBlackCardService(API).popupNotify()
                .subscribe {
                    if(it.isOk()) {
                        popupResult.postValue(it.data)
                    }
                }
    }

}
