/*
 * Fetches invite-list pages, buy-invite settings, payment methods, a buy-invite order and payment
 * status from the step service, and posts each result to its own LiveData for a view to observe.
 * Each request is bound to the view model's lifecycle provider. Results go out through postValue,
 * so they can arrive on any thread. The invite list is paged with the cursor held in next: a
 * refresh clears it, and each successful response stores the cursor for the following call.
 */
package com.dalvorio.sdjandroid.module.step.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData

import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.util.bindLifecycleQuiet as withLifecycle
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean
import com.dalvorio.sdjandroid.module.card.api.getStepService
import com.dalvorio.sdjandroid.module.step.data.BuyInviteConfig
import com.dalvorio.sdjandroid.module.step.data.InviteListResp
import com.dalvorio.sdjandroid.module.step.data.PayPreResp
import com.dalvorio.sdjandroid.module.step.data.SaveMemberItem
import com.gallavik.btmandroid.core.net.API

@SuppressLint("CheckResult")
class SaveLostMembersVM : BaseViewModel() {

	val inviteList = MutableLiveData<InviteListResp<SaveMemberItem>>()
	val buyInviteConfig = MutableLiveData<BuyInviteConfig>()
	val paymentMethods = MutableLiveData<List<PaymentMethodResponseBean.Databean.Method>>()
	val payPreResult = MutableLiveData<Resource<PayPreResp>>()
	val payStatus = MutableLiveData<Int>()

	/**
	 * Paging cursor sent to inviteData. An empty value asks for the first page, and it is replaced
	 * by the cursor each response returns.
	 */
	private var next = ""

	fun loadInviteList(refresh: Boolean) {
		if (refresh) {
			next = ""
		}
		// Only a success consumer is attached. A response with null data posts nothing and leaves
		// the cursor unchanged, so the next call repeats the same page.
		API.getStepService().inviteData(next).withLifecycle(lifecycleProvider()).subscribe {
			it.data?.run {
				this@SaveLostMembersVM.next = this.next
				// Tags the page with the refresh argument before posting, so observers can tell a
				// reset page from a following one.
				this.isRefresh = refresh
				inviteList.postValue(this)
			}
		}
	}

	fun loadBuyInviteConfig() {
		API.getStepService().buyInviteConfig()
				.withLifecycle(lifecycleProvider())
				.subscribe {
					// An empty msg is treated as success; any other message drops the response and
					// posts nothing.
					if (it.msg.isEmpty()) {
						buyInviteConfig.postValue(it.data)
					}
				}
	}

	fun loadPaymentMethods() {
		API.getStepService().payConfig()
				.withLifecycle(lifecycleProvider())
				.subscribe {
					if (it.msg.isEmpty()) {
						it.data?.method?.run {
							paymentMethods.postValue(it.data.method)
						}
					}
				}
	}

	fun requestBuyInvite(amount: String, payType: String) {
		API.getStepService().buyInvite(amount, payType)
				.withLifecycle(lifecycleProvider())
				.subscribe {
					if (it.msg.isEmpty()) {
						payPreResult.postValue(Resource.success(it.data, false, payType))
					}
				}
	}

	fun queryPayResult(payType: String, orderId: String) {
		// A payType of "2" checks the order through queryWxPayResult, and any other value goes
		// through queryAliPayResult.
		val observable = if (payType == "2") {
			API.getStepService().queryWxPayResult(orderId)
		} else {
			API.getStepService().queryAliPayResult(orderId)
		}
		observable.withLifecycle(lifecycleProvider())
				.subscribe {
					// Posts 1 when the query returned data and 0 when data was null.
					payStatus.postValue(if (it.data != null) 1 else 0)
				}
	}

}
