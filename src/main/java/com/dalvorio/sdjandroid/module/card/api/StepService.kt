/*
 * Declares the step module endpoints: the step bank and exchange, ad-driven walking, depositing
 * and speed-up calls, helper friends and wake-ups, tips and reward popups, leader links, invite
 * purchase and its list, follower logs, and payment setup and order queries. Instances come from
 * the API.getStepService extension through the shared NetworkClient retrofit. Most calls are POSTs
 * returning an Observable of BaseData. buyInviteConfig and inviteData are GETs, and payConfig
 * parses straight into PaymentMethodResponseBean with no BaseData wrapper.
 */
package com.dalvorio.sdjandroid.module.card.api

import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean
import com.dalvorio.sdjandroid.module.card.data.ADCallBackInfo
import com.dalvorio.sdjandroid.module.card.data.ADInfo
import com.dalvorio.sdjandroid.module.card.data.ExchangeInfo
import com.dalvorio.sdjandroid.module.card.data.FriendListItem
import com.dalvorio.sdjandroid.module.card.data.FriendsItem
import com.dalvorio.sdjandroid.module.card.data.LeaderRsp
import com.dalvorio.sdjandroid.module.card.data.LogsItem
import com.dalvorio.sdjandroid.module.card.data.PromoteLeaderRsp
import com.dalvorio.sdjandroid.module.card.data.RewardModalRsp
import com.dalvorio.sdjandroid.module.card.data.StepBankRsp
import com.dalvorio.sdjandroid.module.card.data.StepTipsRsp
import com.dalvorio.sdjandroid.module.card.data.WakeUpRsp
import com.dalvorio.sdjandroid.module.card.data.WorkerCountRsp
import com.dalvorio.sdjandroid.module.step.data.BuyInviteConfig
import com.dalvorio.sdjandroid.module.step.data.InviteListResp
import com.dalvorio.sdjandroid.module.step.data.PayPreResp
import com.dalvorio.sdjandroid.module.step.data.SaveMemberItem

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths that begin with a slash replace any path in the base URL. Those without one (buyInvite,
 * buyInviteConfig, inviteData, payConfig and both order queries) are appended to it, so the two
 * forms match only when the base URL has no path. The ad calls come in three pairs that send no
 * fields: startWalk, depositStepNumber and speedUp return ADInfo, and their Notify partners return
 * ADCallBackInfo. inviteData("top") requests buyInviteData?next=top. Calling payConfig() uses the
 * Kotlin default and posts type=2.
 */
interface StepService {

    /**
     * 获取提现商品列表和数量限制
     */
    @POST("/api/v4/step/bank")
    fun stepBank(): Observable<BaseData<StepBankRsp>>

    /**
     * 参与提现
     */
    @POST("/api/v4/step/exchange")
    @FormUrlEncoded
    fun exchange(@Field("step_number") step_number:String): Observable<BaseData<ExchangeInfo>>

    /**
     * 准备工作广告
     */
    @POST("/api/v4/step/startWalk")
    fun startWalk(): Observable<BaseData<ADInfo>>

    /**
     * 工作广告回调
     */
    @POST("/api/v4/step/walkNotify")
    fun walkNotify(): Observable<BaseData<ADCallBackInfo>>

    /**
     * 存步数广告
     */
    @POST("/api/v4/step/depositStepNumber")
    fun depositStepNumber(): Observable<BaseData<ADInfo>>

    /**
     * 存步数广告回调
     */
    @POST("/api/v4/step/depositStepNumberNotify")
    fun depositStepNumberNotify(): Observable<BaseData<ADCallBackInfo>>

    /**
     * 加速行走
     */
    @POST("/api/v4/step/speedUp")
    fun speedUp(): Observable<BaseData<ADInfo>>

    /**
     * 加速行走回调
     */
    @POST("/api/v4/step/speedUpNotify")
    fun speedUpNotify(): Observable<BaseData<ADCallBackInfo>>

    /**
     * 进度好友列表
     * work_status 普通状态，检测完成状态
     */
    @POST("/api/v4/step/stepWorker")
    @FormUrlEncoded
    fun stepWorker(@Field("page") page: Int,@Field("work_status") work_status: Int):
            Observable<BaseData<FriendListItem<FriendsItem>>>

    /**
     * 进度好友数量
     */
    @POST("/api/v4/step/workerCount")
    fun workerCount():
            Observable<BaseData<WorkerCountRsp>>

    /**
     * 唤醒
     */
    @POST("/api/v4/step/wakeUp")
    @FormUrlEncoded
    fun stepWakeUp(@Field("friend_id") friend_id:String): Observable<ResponseBody>

    /**
     * 重新唤醒
     */
    @POST("/api/v4/step/reWakeUp")
    @FormUrlEncoded
    fun stepReWakeUp(@Field("friend_id") friend_id:String): Observable<BaseData<WakeUpRsp>>

    /**
     * 遇到bole
     */
    @POST("/api/v4/step/closeBoleModal")
    fun closeBoleModal(): Observable<ResponseBody>

    /**
     * tips
     */
    @POST("/api/v4/step/tips")
    fun tips():Observable<BaseData<StepTipsRsp>>

    /**
     * 判断是否显示奖励弹窗
     */
    @POST("/api/v4/step/rewardModal")
    fun rewardModal():Observable<BaseData<RewardModalRsp>>

    /**
     * 获取我的下级
     */
    @POST("/api/v4/step/leader")
    fun leader():Observable<BaseData<LeaderRsp>>

    /**
     * 获取上级，绑定下级
     */
    @POST("/api/v4/step/promoteLeader")
    fun promoteLeader():Observable<BaseData<PromoteLeaderRsp>>

    /**
     * 随机折扣
     */
    @POST("api/v4/step/buyInvite")
    @FormUrlEncoded
    fun buyInvite(@Field("amount") amount:String, @Field("payType") payType:String): Observable<BaseData<PayPreResp>>

    /**
     * 邀请好友列表配置
     */
    @GET("api/v4/step/buyInviteDialog")
    fun buyInviteConfig(): Observable<BaseData<BuyInviteConfig>>

    /**
     * 邀请好友列表
     * next方向 top ,bottom
     */
    @GET("api/v4/step/buyInviteData")
    fun inviteData(@Query("next") next: String): Observable<BaseData<InviteListResp<SaveMemberItem>>>


    /**
     * 日志
     */
    @POST("/api/v4/step/followerLog")
    @FormUrlEncoded
    fun followerLog(@Field("page") page: Int):Observable<BaseData<ListItem<LogsItem>>>

    // 支付========================================================
    /**
     * 支付接口 2 微信，1支付宝
     */
    @FormUrlEncoded
    @POST("api/v4/payment/method")
    fun payConfig(@Field("type") type: String = "2"): Observable<PaymentMethodResponseBean>

    /**
     * 查询微信支付结果
     */
    @FormUrlEncoded
    @POST("api/v4/pet/queryTradeOrder")
    fun queryWxPayResult(@Field("out_trade_no") out_trade_no: String): Observable<BaseData<Any>>

    /**
     * 查询支付宝支付结果
     */
    @FormUrlEncoded
    @POST("api/v4/payment/queryOrder")
    fun queryAliPayResult(@Field("out_trade_no") out_trade_no: String): Observable<BaseData<Any>>
}
