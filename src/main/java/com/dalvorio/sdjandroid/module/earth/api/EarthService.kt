/*
 * Declares the Retrofit endpoints of the earth module. Each method returns an RxJava Observable,
 * and callers obtain the implementation through getEarthService. Most responses come wrapped in
 * BaseData, and paged lists come as ListItem. GET endpoints take query parameters, while the
 * @FormUrlEncoded POSTs send form fields. Several paths have both a GET that reads state and a
 * POST that acts on it.
 */
package com.dalvorio.sdjandroid.module.earth.api

import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.module.earth.data.AllotPopulationInfo
import com.dalvorio.sdjandroid.module.earth.data.AuthToken
import com.dalvorio.sdjandroid.module.earth.data.ClickBuildingInfo
import com.dalvorio.sdjandroid.module.earth.data.ClickIncrementFoodInfo
import com.dalvorio.sdjandroid.module.earth.data.CreatedPopulationInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthAdConfigInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthAliAuthCertifiedInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthGuideInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthIndexInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthMyFriendsListInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthResourcesInfo
import com.dalvorio.sdjandroid.module.earth.data.FinishTargetAlertInfo
import com.dalvorio.sdjandroid.module.earth.data.LeagueFriendAlertInfo
import com.dalvorio.sdjandroid.module.earth.data.LeagueInfo
import com.dalvorio.sdjandroid.module.earth.data.LeagueLogsListInfo
import com.dalvorio.sdjandroid.module.earth.data.ReceiveWondersInfo
import com.dalvorio.sdjandroid.module.earth.data.StaticAlertsInfo
import com.dalvorio.sdjandroid.module.earth.data.StoneCivilizationInfo
import com.dalvorio.sdjandroid.module.earth.data.WonderBonusInfo
import com.dalvorio.sdjandroid.module.earth.data.WonderBonusLogItemInfo
import com.dalvorio.sdjandroid.module.earth.data.WondersInfo

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface EarthService {

    /**
     * Each path begins with "/", so Retrofit resolves it from the host root of the base URL and
     * drops any path the base URL has.
     */
    @GET("/v6/earth/index")
    fun earthIndex(@Query("tab") tab: Int): Observable<BaseData<EarthIndexInfo>>
    @GET("/v6/earth/loading")
    fun earthLoading(): Observable<BaseData<EarthIndexInfo>>
    /**
     * Typed as Observable<Any> rather than BaseData, so callers receive the parsed body with no
     * BaseData wrapper.
     */
    @GET("/v6/earth/initialize")
    fun earthInitialize(): Observable<Any>

    @GET("/v6/earth/staticAlerts")
    fun earthStaticAlerts(): Observable<BaseData<StaticAlertsInfo>>

    @GET("/v6/earth/friendsBuffAlerts")
    fun earthFriendsBuffAlerts(): Observable<BaseData<LeagueFriendAlertInfo>>

    /**
     * Same path as the GET above. This POST sends the id of the alert as a form field.
     */
    @FormUrlEncoded
    @POST("/v6/earth/friendsBuffAlerts")
    fun confirmFriendsBuffAlerts(@Field("id") id: String): Observable<BaseData<Any>>


    @GET("/v6/earth/finishTargetAlert")
    fun earthFinishTargetAlert(): Observable<BaseData<FinishTargetAlertInfo>>

    @POST("/v6/earth/finishTargetAlert")
    fun postEarthFinishTargetAlert(): Observable<BaseData<Any>>


    @GET("/v6/earth/ancientCivilization")
    fun getEarthAncientCivilization(): Observable<BaseData<EarthResourcesInfo>>

    @GET("/v6/earth/stoneCivilization")
    fun getEarthStoneCivilization(): Observable<BaseData<StoneCivilizationInfo>>

    @FormUrlEncoded
    @POST("/v6/earth/stoneCivilization")
    fun postEarthStoneCivilization(@Field("civId") civId: String): Observable<BaseData<Any>>

    /**
     * Takes the same civId form field as postEarthStoneCivilization but posts to a different path.
     */
    @FormUrlEncoded
    @POST("/v6/earth/claimStoneCivilization")
    fun earthClaimStoneCivilization(@Field("civId") civId: String): Observable<BaseData<Any>>

    @GET("/v6/earth/guide")
    fun earthGuide(): Observable<BaseData<EarthGuideInfo>>

    @GET("/v6/earth/league")
    fun earthLeague(): Observable<BaseData<LeagueInfo>>

    /**
     * Paged by the page query. Each call returns one ListItem page, and rank is sent as a string.
     */
    @GET("/v6/earth/friends")
    fun earthFriends(@Query("rank") rank: String, @Query("page") page: Int): Observable<BaseData<ListItem<EarthMyFriendsListInfo>>>

    @GET("/v6/earth/earnings")
    fun earthEarnings(@Query("page") page: Int): Observable<BaseData<ListItem<LeagueLogsListInfo>>>

    @GET("/v6/earth/wonders")
    fun getEarthWonders(): Observable<BaseData<WondersInfo>>

    /**
     * Shares its path with getEarthWonders. The POST takes no parameters and returns
     * ReceiveWondersInfo instead of WondersInfo.
     */
    @POST("/v6/earth/wonders")
    fun postEarthWonders(): Observable<BaseData<ReceiveWondersInfo>>

    @FormUrlEncoded
    @POST("/v6/earth/createdPopulation")
    fun earthCreatedPopulation(@Field("number") number: Long): Observable<BaseData<CreatedPopulationInfo>>

    @GET("/v6/earth/clickIncrementFood")
    fun earthClickIncrementFood(): Observable<BaseData<ClickIncrementFoodInfo>>

    /**
     * All four population counts go in one form request as Long values.
     */
    @FormUrlEncoded
    @POST("/v6/earth/allotPopulation")
    fun earthAllotPopulation(
        @Field("popFood") popFood: Long,
        @Field("popWood") popWood: Long,
        @Field("popLand") popLand: Long,
        @Field("popWonder") popWonder: Long
    ): Observable<BaseData<AllotPopulationInfo>>


    /**
     * Sends the three building counts together in one form request.
     */
    @FormUrlEncoded
    @POST("/v6/earth/building")
    fun earthBuilding(
        @Field("houseNum") houseNum: Long,
        @Field("foodStoreNum") foodStoreNum: Long,
        @Field("woodStoreNum") woodStoreNum: Long
    ): Observable<BaseData<ClickBuildingInfo>>

    @GET("/v6/earth/wonderBonus")
    fun earthWonderBonus(): Observable<BaseData<WonderBonusInfo>>

    @GET("/v6/earth/wonderBonusLog")
    fun earthWonderBonusLog(@Query("page") page: Int): Observable<BaseData<ListItem<WonderBonusLogItemInfo>>>


    @GET("/v6/earth/getAdBtnFromPopOrBuild")
    fun earthGetAdBtnFromPopOrBuild(): Observable<BaseData<EarthResourcesInfo>>

    @GET("/v6/earth/clickAdBtnByPopOrBuild")
    fun earthClickAdBtnByPopOrBuild(): Observable<BaseData<EarthResourcesInfo>>


    @GET("/v6/earth/resources")
    fun earthResources(): Observable<BaseData<EarthResourcesInfo>>


    /**
     * Kotlin callers that leave out civId pass an empty string, so the civId field is still part
     * of the form.
     */
    @FormUrlEncoded
    @POST("/v6/earth/playVideoAd")
    fun earthPlayVideoAd(
        @Field("key") key: String,
        @Field("tab") tab: String,
        @Field("civId") civId: String = ""
    ): Observable<BaseData<EarthAdConfigInfo>>


    /**
     * Unlike earthPlayVideoAd, tab is sent here as an Int query parameter.
     */
    @GET("/v6/earth/aliAuthCertified")
    fun earthaliAuthCertified(@Query("tab") tab: Int): Observable<BaseData<EarthAliAuthCertifiedInfo>>


    /**
     * POST with no parameters that returns EarthResourcesInfo.
     */
    @POST("/v6/earth/composeEarthWonder")
    fun earthComposeEarthWonder(): Observable<BaseData<EarthResourcesInfo>>


    /**
     * Lives under /v6/auth instead of /v6/earth and returns AuthToken directly, not wrapped in
     * BaseData.
     */
    @GET("/v6/auth/token")
    fun authToken(): Observable<AuthToken>

}
