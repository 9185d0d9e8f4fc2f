/*
 * ViewModel that asks commonService for share info of a given type and publishes the answer
 * through the shareInfo LiveData.
 */
package com.dalvorio.sdjandroid.module.common.vm

import android.arch.lifecycle.MutableLiveData

import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.model.responbean.NewTipsResp
import com.dalvorio.sdjandroid.module.card.data.ShareInfo
import com.dalvorio.sdjandroid.module.common.api.commonService
import com.gallavik.btmandroid.core.net.API

class CommonVM : BaseViewModel() {

    private val newTips: MutableLiveData<NewTipsResp> = MutableLiveData()
    val shareInfo: MutableLiveData<ShareInfo> = MutableLiveData()

    fun share(type: String) {
        request {
            API.commonService().share(type).subscribe {
                // A response with null data posts nothing; otherwise shareType is stamped with the
                // requested type before posting, so observers can tell which request the ShareInfo
                // answers.
                it.data?.let { data ->
                    data.shareType = type
                    shareInfo.postValue(data)
                }
            }
        }
    }

}
