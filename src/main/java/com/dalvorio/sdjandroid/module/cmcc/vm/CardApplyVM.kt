/*
 * Backs the card application form and gives each request its own result LiveData: apply info,
 * packages, address, SMS code, submission and member summary. Most requests pass
 * getLoadingLiveData() to RequestHelper.bindLoading. refreshPackageLoading instead posts 1 and 0
 * to that LiveData itself around an address load on a background thread. loadMemberSummary keeps
 * its subscription so that a newer invite code cancels the earlier lookup.
 */
package com.dalvorio.sdjandroid.module.cmcc.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import android.text.TextUtils
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.data.isOk
import com.dalvorio.sdjandroid.common.local.address.CardDataFactory
import com.dalvorio.sdjandroid.common.util.RequestHelper
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.cmcc.api.createBlackCardService
import com.dalvorio.sdjandroid.module.cmcc.data.Address
import com.dalvorio.sdjandroid.module.cmcc.data.ApplyInfoRsp
import com.dalvorio.sdjandroid.module.cmcc.data.MemberSummary
import com.dalvorio.sdjandroid.module.cmcc.data.PackageItem
import com.gallavik.btmandroid.core.net.API
import io.reactivex.disposables.Disposable
import kotlin.concurrent.thread

@SuppressLint("CheckResult")
class CardApplyVM : BaseViewModel() {

    val packageResult = MutableLiveData<Resource<List<PackageItem>?>>()
    val addressResult = MutableLiveData<Address?>()
    val smsResult = MutableLiveData<Any?>()
    val submitResult = MutableLiveData<Any?>()
    val applyInfoResult = MutableLiveData<ApplyInfoRsp?>()
    val memberSummaryResult = MutableLiveData<MemberSummary?>()

    fun loadApplyInfo() {
        RequestHelper.bindLoading(createBlackCardService(API).applyInfo(), getLoadingLiveData())
                .subscribe {
                    applyInfoResult.postValue(it.data)
                }
    }

    fun loadPackages(packageId: String? = null) {
        RequestHelper.bindLoading(createBlackCardService(API).packageList(), getLoadingLiveData())
                .subscribe {
                    it.data?.list?.let { p: List<PackageItem> ->
                        if(TextUtils.isEmpty(packageId) || packageId == "0") {
                            if(p.isNotEmpty()) {
                                p[0].isSelected = true
                            }
                        } else {
                            val index = p.indexOfFirst {
                                it.id == packageId
                            }
                            if(index != -1) {
                                p[index].isSelected = true
                            }
                        }
                    }
                    // Posts success even when the list is null. extra is 1 only for a null or
                    // empty id: loadPackages() gives 1, while loadPackages("0") gives 0, though
                    // both preselect the first item.
                    packageResult.postValue(Resource.success(it.data?.list, extra = if (TextUtils.isEmpty(packageId)) 1 else 0))
                }
    }

    fun sendSmsCode(phone: String) {
        RequestHelper.bindLoading(createBlackCardService(API).smsSend(phone), getLoadingLiveData())
                .subscribe {
                    if(it.isOk()) {
                        smsResult.postValue(it.data)
                    }
                }
    }

    fun refreshPackageLoading() {
        // Runs on a plain thread, so postValue hands every value to the main thread, with the
        // loading value going 1 before the load and 0 after it.
        thread {
            getLoadingLiveData().postValue(1)
            addressResult.postValue(CardDataFactory.loadAddress())
            getLoadingLiveData().postValue(0)
        }
    }

    fun submit(id: String, consignee: String, province: String, city: String, district: String, address: String, phone_num: String, verify_code: String, invite_code: String) {
        RequestHelper.bindLoading(createBlackCardService(API).submitApply(id, consignee, province, city, district, address, phone_num, verify_code, invite_code), getLoadingLiveData())
                .subscribe {
                    if(it.isOk()) {
                        submitResult.postValue(it.data)
                    }
                }
    }

    private var memberSummarySubscription : Disposable ?= null
    fun loadMemberSummary(inviteCode: String) {
        // An empty invite code returns early and leaves any earlier lookup running.
        if(inviteCode.isEmpty()) {
            return
        }
        // Disposing the previous request keeps a slower, older response from overwriting the newer
        // summary.
        memberSummarySubscription?.dispose()
        memberSummarySubscription = createBlackCardService(API).memberSummary(inviteCode)
                .subscribe {
                    if(it.isOk()) {
                        memberSummaryResult.postValue(it.data)
                    }
                }
    }
}
