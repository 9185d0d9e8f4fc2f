/*
 * Declares the money-shop endpoints: product list and limits, cashing out, the helper-friend list
 * and count, waking friends, and the withdrawal broadcast list. Instances come from
 * getMoneyService via API.get and the shared NetworkClient retrofit.
 */
package com.dalvorio.sdjandroid.module.card.api

import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.module.card.data.DrawBroadcastItem
import com.dalvorio.sdjandroid.module.card.data.FriendListItem
import com.dalvorio.sdjandroid.module.card.data.FriendsItem
import com.dalvorio.sdjandroid.module.card.data.MoneyShopRsp
import com.dalvorio.sdjandroid.module.card.data.WakeUpRsp
import com.dalvorio.sdjandroid.module.card.data.WorkerCountRsp

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Mirrors StepService's worker calls under /moneyShop and uses the same
 * FriendListItem<FriendsItem>, WorkerCountRsp and WakeUpRsp types. wakeUp and cash return a raw
 * ResponseBody, while reWakeUp is parsed. drawBroadcast's payload is a plain List with no paging
 * wrapper, so it takes no page field.
 */
interface MoneyService {
    /**
     * 获取提现商品列表和数量限制
     */
    @POST("/api/v4/moneyShop/SDJBank")
    fun moneyShop(): Observable<BaseData<MoneyShopRsp>>

    /**
     * 参与提现
     */
    @POST("/api/v4/moneyShop/cash")
    fun cash(): Observable<ResponseBody>

    /**
     * 进度好友列表
     * work_status 普通状态，检测完成状态
     */
    @POST("/api/v4/moneyShop/moneyShopWorker")
    @FormUrlEncoded
    fun moneyShopWorker(@Field("page") page: Int,@Field("work_status") work_status: Int):
            Observable<BaseData<FriendListItem<FriendsItem>>>

    /**
     * 进度好友数量
     */
    @POST("/api/v4/moneyShop/workerCount")
    fun workerCount():
            Observable<BaseData<WorkerCountRsp>>

    /**
     * 唤醒
     */
    @POST("/api/v4/moneyShop/wakeUp")
    @FormUrlEncoded
    fun wakeUp(@Field("friend_id") friend_id:String): Observable<ResponseBody>

    /**
     * 重新唤醒
     */
    @POST("/api/v4/moneyShop/reWakeUp")
    @FormUrlEncoded
    fun reWakeUp(@Field("friend_id") friend_id:String): Observable<BaseData<WakeUpRsp>>

    /**
     * 获取多人提现广播名单
     */
    @POST("/api/v4/moneyShop/getManyDrawBroadcastList")
    fun drawBroadcast(): Observable<BaseData<List<DrawBroadcastItem>>>

}
