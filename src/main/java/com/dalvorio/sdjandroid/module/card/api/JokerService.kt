/*
 * Declares the joker endpoints: auction details and bidding, paged auction logs and news, current
 * and previous kings, owner lists, claim details, income and the card auction hall. All are
 * slash-rooted POSTs returning an Observable of BaseData, obtained through getJokerService with
 * the shared NetworkClient retrofit. Paged calls take a page Int, while poker_id, poker_num,
 * level, sort and trans_id go out as text.
 */
package com.dalvorio.sdjandroid.module.card.api

import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.module.card.data.AuctionHallRsp
import com.dalvorio.sdjandroid.module.card.data.AuctionItem
import com.dalvorio.sdjandroid.module.card.data.AuctionJokerLogRsp
import com.dalvorio.sdjandroid.module.card.data.AuctionJokerRsp
import com.dalvorio.sdjandroid.module.card.data.AuctionLogItem
import com.dalvorio.sdjandroid.module.card.data.AuctionRsp
import com.dalvorio.sdjandroid.module.card.data.JokerDetailsRsp
import com.dalvorio.sdjandroid.module.card.data.JokerIncomeInfo
import com.dalvorio.sdjandroid.module.card.data.JokerItem
import com.dalvorio.sdjandroid.module.card.data.NewAuctionItem
import com.dalvorio.sdjandroid.module.card.data.PokerKingInfo

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Paged lists come back in three wrappers: ListItem for previous kings, current owners and news,
 * AuctionJokerLogRsp for bid logs, and AuctionHallRsp for the auction hall. The converter receives
 * the whole generic return type, so changing a type argument such as AuctionLogItem changes how
 * each row is parsed. Because level and sort are Strings, auctionPokerList(1, "2", "0") posts
 * page=1&level=2&sort=0 exactly as given, with no range check on this side.
 */
interface JokerService {

    /**
     * 拍卖信息
     */
    @POST("/api/v4/joker/pokerKingAuctionInfo")
    @FormUrlEncoded
    fun auctionInfo(@Field("poker_id") poker_id:String): Observable<BaseData<AuctionRsp>>

    /**
     * page int页码
     * poker_id int商品id
     */
    @POST("/api/v4/joker/auctionJokerLog")
    @FormUrlEncoded
    fun auctionJokerLog(@Field("page") page:Int,@Field("poker_id") poker_id:String): Observable<BaseData<AuctionJokerLogRsp<AuctionLogItem>>>

    /**
     * poker_id string
     * poker_num int
     */
    @POST("/api/v4/joker/auctionJoker")
    @FormUrlEncoded
    fun auctionJoker(@Field("poker_id") poker_id:String, @Field("poker_num") poker_num:String): Observable<BaseData<AuctionJokerRsp>>


    /**
     * page int页码
     */
    @POST("/api/v4/joker/previousJokerInfo")
    @FormUrlEncoded
    fun previousJokerInfo(@Field("page") page:Int): Observable<BaseData<ListItem<JokerItem>>>

    /**
     * 当前牌王信息
     */
    @POST("/api/v4/joker/curPokerKing")
    fun curPokerKing(): Observable<BaseData<PokerKingInfo>>

    /**
     * 当前拥有者信息
     */
    @POST("/api/v4/joker/curOwnJokerInfo")
    @FormUrlEncoded
    fun curOwnJokerInfo(@Field("page") page:Int): Observable<BaseData<ListItem<JokerItem>>>


    /**
     * 上期牌王领取的所有记录和金额
     */
    @POST("/api/v4/joker/previousJokerDetails")
    @FormUrlEncoded
    fun previousJokerDetails(@Field("trans_id") trans_id:String): Observable<BaseData<JokerDetailsRsp>>


    /**
     * 收益信息
     */
    @POST("/api/v4/joker/jokerIncomeInfo")
    fun jokerIncomeInfo(): Observable<BaseData<JokerIncomeInfo>>

    /**
     *  卡牌拍卖列表
     *  level 卡牌等级
     *  sort int列表排序  0默认不排序 1拍卖时间短排前 2起拍价格高排前
     *  page int页码
     */
    @POST("/api/v4/joker/auctionPokerList")
    @FormUrlEncoded
    fun auctionPokerList(@Field("page") page: Int,
                         @Field("level") level: String,
                         @Field("sort") sort: String): Observable<BaseData<AuctionHallRsp<AuctionItem>>>

    /**
     *  牌王拍卖消息条目
     *  page int页码
     */
    @POST("/api/v4/joker/auctionNews")
    @FormUrlEncoded
    fun auctionNews(@Field("page") page: Int): Observable<BaseData<ListItem<NewAuctionItem>>>
}
