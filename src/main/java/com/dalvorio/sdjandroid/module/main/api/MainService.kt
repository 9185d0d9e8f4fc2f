/*
 * Declares Retrofit POST endpoints, each returning an RxJava Observable of a parsed response bean.
 * Only submitInviteCode sends a body, one form field. It returns the raw ResponseBody, so the
 * caller must decode the reply itself. MainVM calls each of these through API.main() and posts the
 * result.
 */
package com.dalvorio.sdjandroid.module.main.api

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

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * These paths start with '/', so Retrofit resolves them from the root of the base URL's host and
 * drops any path segment the base URL carries. GoodsService uses a relative path instead.
 */
interface MainService {
    @POST("/api/v1/index/dialog")
    fun dialog(): Observable<GiftResponseBean>
    @POST("/api/v1/index/receive_gift")
    fun receiveGift(): Observable<ReceiveGiftResponseBean>
    //获取股票信息
    @POST("/api/v1/index/stock")
    fun stock(): Observable<GuResponseBean>
    //新手弹框
    @POST("/api/v2/explorers/firstLoginPopup")
    fun firstLoginPopup(): Observable<FirstLoginPopupResp>
    //提交邀请码
    @FormUrlEncoded
    @POST("/api/v2/explorers/submitInviteCode")
    fun submitInviteCode(@Field("invite_code") invite_code: String): Observable<ResponseBody>
    @POST("/api/v2/explorers/popupWithJoin")
    fun popupWithJoin(): Observable<PopupWithJoinResp>
    @POST("/api/v2/explorers/popup")
    fun popup(): Observable<ExplorersPopupResp>
    //浮标
    @POST("/api/v2/index/floatIcon")
    fun floatIcon(): Observable<FloatIconResp>
    /**
     * This notification dialog endpoint is separate from index/dialog above, and each feeds its
     * own LiveData.
     */
    @POST("/api/v1/notification/dialog")
    fun mainDialog(): Observable<MainDialogResponseBean>
    //主页数据
    @POST("/api/v2/pet/home")
    fun petHome(): Observable<PetHomeResponseBean>
    //首页公告
    @POST("/api/v2/index/alerts")
    fun announcement(): Observable<AnnouncementResp>
}
