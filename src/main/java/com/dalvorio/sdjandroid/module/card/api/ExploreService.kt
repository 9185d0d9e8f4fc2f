/*
 * Declares the explorer endpoints under /api/v2, unlike the v4 paths of the other card services:
 * chick and egg warehouses, exploring, first-explorer setup, auto-explore data, popups and
 * invite-code submission. Instances come from getExploreService through API.get with the shared
 * NetworkClient retrofit.
 */
package com.dalvorio.sdjandroid.module.card.api

import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.model.responbean.ChickWarehouseResp
import com.dalvorio.sdjandroid.model.responbean.EggsWarehouseResp
import com.dalvorio.sdjandroid.model.responbean.ExploreChickResp
import com.dalvorio.sdjandroid.model.responbean.ExplorersPopupResp
import com.dalvorio.sdjandroid.model.responbean.OpenAutoExplorResp
import com.dalvorio.sdjandroid.model.responbean.PopupWithJoinResp

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ExploreService {

    /**
     * 小鸡窝
     */
    @POST("/api/v2/explorers/chickWarehouse")
    fun chickWarehouse(): Observable<BaseData<ChickWarehouseResp.DataBean>>

    /**
     * 蛋窝
     */
    @POST("/api/v2/explorers/eggsWarehouse")
    fun eggsWarehouse(): Observable<BaseData<EggsWarehouseResp.DataBean>>

    /**
     * 施肥
     */
    @POST("/api/v2/explorers/exploreChick")
    fun exploreChick(): Observable<BaseData<ExploreChickResp.DataBean>>

    /**
     * 第一次 探索者
     */
    @POST("/api/v2/explorers/getFirstExploreChick")
    fun firstExploreChick(): Observable<ResponseBody>

    /**
     * 获取自动任务数据
     */
    @POST("/api/v2/event/openAutoExplore")
    fun openAutoExplore(): Observable<BaseData<OpenAutoExplorResp.DataBean>>

    /**
     * 做任务
     */
    @POST("/api/v2/explorers/popup")
    fun popup(): Observable<BaseData<ExplorersPopupResp.DataBean>>

    /**
     * 探索者小鸡窝
     */
    @POST("/api/v2/explorers/popupWithJoin")
    fun popupWithJoin(): Observable<BaseData<PopupWithJoinResp.DataBean>>

    /**
     * 提交邀请码
     */
    @FormUrlEncoded
    @POST("/api/v2/explorers/submitInviteCode")
    fun submitInviteCode(@Field("invite_code") invite_code: String?): Observable<ResponseBody>
}
