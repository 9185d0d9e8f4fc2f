/*
 * Declares the Retrofit endpoints of the card module: card ids and levels, upgrading, exchanging,
 * selling, composing and transferring single and pack cards, store and pool queries, paged logs
 * and the banner. Every method is a POST whose path begins with a slash, so it resolves against
 * the host root of the base URL. Every result is an RxJava Observable of BaseData wrapping a typed
 * payload. Instances come from getCardService, which hands this interface to API.get with the
 * shared NetworkClient retrofit, so that retrofit must be able to produce Observable results and
 * convert each payload type.
 */
package com.dalvorio.sdjandroid.module.card.api

import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.module.card.data.BannerRsp
import com.dalvorio.sdjandroid.module.card.data.ConvertRsp
import com.dalvorio.sdjandroid.module.card.data.CurLevelInfo
import com.dalvorio.sdjandroid.module.card.data.FullLevelItem
import com.dalvorio.sdjandroid.module.card.data.InfoResp
import com.dalvorio.sdjandroid.module.card.data.LevelData
import com.dalvorio.sdjandroid.module.card.data.LevelUpResp
import com.dalvorio.sdjandroid.module.card.data.LogsItem
import com.dalvorio.sdjandroid.module.card.data.OpenCardResp
import com.dalvorio.sdjandroid.module.card.data.PokerNumberInfo
import com.dalvorio.sdjandroid.module.card.data.PoolResp
import com.dalvorio.sdjandroid.module.card.data.QueryStoreResp
import com.dalvorio.sdjandroid.module.card.data.SellCardRsp
import com.dalvorio.sdjandroid.module.card.data.SingleCardListResp
import com.dalvorio.sdjandroid.module.card.data.StoreInfo
import com.dalvorio.sdjandroid.module.card.data.SuiteCardListResp
import com.dalvorio.sdjandroid.module.card.data.TimeInfo
import com.dalvorio.sdjandroid.module.card.data.TransCardResp

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CardService {


    /**
     * 获取各个牌的 id
     */
    @POST("/api/v4/cards/pokerNumberInfo")
    fun pokerNumberInfo(): Observable<BaseData<PokerNumberInfo>>

    /**
     * 获取各个牌的等级情况
     */
    @POST("/api/v4/cards/getCardsLevel")
    fun cardLevel(): Observable<BaseData<LevelData>>

    /**
     * 卡牌升级
     */
    @POST("/api/v4/cards/cardLevelUp")
    fun cardLevelUp(): Observable<BaseData<LevelUpResp>>

    /**
     * 兑换卡牌
     *
     * card_num String 卡牌编号 , 逗号分隔 限制传4个 例如1,1,2,3
     */
    @POST("/api/v4/cards/buyPokerCardsByLighting")
    @FormUrlEncoded
    fun convertCard(@Field("card_num") card_num: String): Observable<BaseData<ConvertRsp>>

    //不知道怎么用
    @POST("/api/v4/cards/openSingleCard")
    fun openSingleCard(): Observable<BaseData<OpenCardResp>>

    /**
     *获取卡牌信息根据id
     * card_id string c3ebb1  卡牌id
     */
    @POST("/api/v4/cards/singleCardInfoById")
    @FormUrlEncoded
    fun singleCardDetail(@Field("card_id") card_id: String): Observable<BaseData<InfoResp>>

    /**
     * 根据level获取卡牌信息
     */
    @POST("/api/v4/cards/packCardInfoByLevel")
    @FormUrlEncoded
    fun suiteCardDetail(@Field("level") level: Int): Observable<BaseData<InfoResp>>

    /**
     * 根据套牌等级和卡牌的数量
     * card_level Int 2
     * card_num string 5
     */
    @POST("/api/v4/cards/sellPackCards")
    @FormUrlEncoded
    fun sellPackCards(@Field("card_level") card_level: Int,@Field("card_num") card_num: String): Observable<BaseData<SellCardRsp>>

    /**
     * 以某级散牌集合一套牌,根据level 和 num得到集合到的卡牌数量
     * card_level Int 某级散牌
     * card_num string 5
     */
    @POST("/api/v4/cards/composePackFromSingleCard")
    @FormUrlEncoded
    fun composePackCard(@Field("card_level") card_level: Int,@Field("card_num") card_num: String): Observable<BaseData<TransCardResp>>


    /**
     * card_id 卡牌id
     * card_num 张数
     * 卖给官方
     */
    @POST("/api/v4/cards/sellSingleCard")
    @FormUrlEncoded
    fun sellSingleCard(@Field("card_id") card_id:String,
                       @Field("card_num") card_num:String): Observable<BaseData<SellCardRsp>>


    // 商店和拍卖
    /**
     * 拍卖详情
     */
    @POST("/api/v4/cards/storeInfo")
    fun storeInfo(): Observable<BaseData<StoreInfo>>

    /**
     * 一级牌池的卡牌的id num 和 保底次数
     */
    @POST("/api/v4/cards/poolInfo")
    fun poolInfo(): Observable<BaseData<PoolResp>>

    /**
     * 目前的保底次数和可以提升的保底次数
     */
    @POST("/api/v4/cards/curLevelInfo")
    fun curLevelInfo(): Observable<BaseData<CurLevelInfo>>

    /**
     * 提升保底次数
     */
    @POST("/api/v4/cards/timeLengthInfo")
    fun timeInfo(): Observable<BaseData<TimeInfo>>

    /**
     *保底次数为 1 -6 的卡片信息
     */
    @POST("/api/v4/cards/fullLevelInfo")
    @FormUrlEncoded
    fun fullLevelInfo(@Field("page") page: Int):Observable<BaseData<ListItem<FullLevelItem>>>


    /**
     *日志
     */
    @POST("/api/v4/cards/singleCardLogs")
    @FormUrlEncoded
    fun singleCardLogs(@Field("page") page: Int,@Field("type") type: String):Observable<BaseData<ListItem<LogsItem>>>


    /**
     * Paged like singleCardLogs, but it sends only the page number, with no type field. Both log
     * calls parse into ListItem<LogsItem>, the same item type StepService.followerLog uses, so a
     * change to LogsItem affects all three lists. The converter is given the full generic return
     * type, so the item class named here decides how each entry is read.
     */
    @POST("/api/v4/cards/packCardsLogs")
    @FormUrlEncoded
    fun packCardsLogs(@Field("page") page: Int):Observable<BaseData<ListItem<LogsItem>>>


    /**
     * card_id 卡牌id
     * card_num 张数
     * address 转账地址
     */
    @POST("/api/v4/cards/transferSingleCard")
    @FormUrlEncoded
    fun transferSingleCard(@Field("card_id") card_id:String,
                           @Field("card_num") card_num:String,
                           @Field("address") address:String): Observable<BaseData<TransCardResp>>

    /**
     * card_level 套牌等级
     * card_num 张数
     * address 转账地址
     */
    @POST("/api/v4/cards/transferPackCard")
    @FormUrlEncoded
    fun transferPackCard(@Field("card_level") card_id:Int,
                         @Field("card_num") card_num:String,
                         @Field("address") address:String): Observable<BaseData<TransCardResp>>

    /**
     * 袋子牌卡片信息
     * level Int 2
     */
    @FormUrlEncoded
    @POST("/api/v4/cards/singleCardsDetailByLevel")
    fun singleCardList(@Field("level") level: Int): Observable<BaseData<SingleCardListResp>>

    /**
     * 散牌卡片信息
     */
    @POST("/api/v4/cards/packCardsDetail")
    fun suiteCardList(): Observable<BaseData<SuiteCardListResp>>
    /**
     * address 要查询的散点地址
     */
    @FormUrlEncoded
    @POST("/api/v4/cards/queryStoreByAddress")
    fun queryStoreByAddress(@Field("address") address:String): Observable<BaseData<QueryStoreResp>>

    /**
     * banner
     */
    @POST("/api/v4/cards/banner")
    fun banner(): Observable<BaseData<ListItem<BannerRsp>>>
}
