/*
 * Declares the Retrofit endpoints of the contacts feature: the public listing of publications,
 * their categories, comments on publications, paying to publish or to view one, and managing the
 * user's own and viewed publications. Every method except pubData marks itself @FormUrlEncoded and
 * sends its arguments as string form fields. pubData sends a POST with no fields. Every method
 * returns an RxJava Observable of a BaseData envelope whose payload type is specific to that
 * endpoint.
 */
package com.dalvorio.sdjandroid.module.circle.api

import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.data.ListResp
import com.dalvorio.sdjandroid.module.circle.data.CommentPreData
import com.dalvorio.sdjandroid.module.circle.data.CommentResult
import com.dalvorio.sdjandroid.module.circle.data.ContactHallItem
import com.dalvorio.sdjandroid.module.circle.data.ContactPageData
import com.dalvorio.sdjandroid.module.circle.data.ContactsTypesItem
import com.dalvorio.sdjandroid.module.circle.data.LookedItem
import com.dalvorio.sdjandroid.module.circle.data.LookedPage
import com.dalvorio.sdjandroid.module.circle.data.PubDataRsp
import com.dalvorio.sdjandroid.module.circle.data.PublishDetailItem
import com.dalvorio.sdjandroid.module.circle.data.PublishDetailPage
import com.dalvorio.sdjandroid.module.circle.data.PublishedItem
import com.dalvorio.sdjandroid.module.circle.data.UserPubDetailRsp
import com.dalvorio.sdjandroid.module.step.data.PayPreResp
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CircleService {

	/**
	 * Paging and sorting are passed as plain strings, so the server, not this interface, checks
	 * their format.
	 */
	@FormUrlEncoded
	@POST("/api/v5/contacts/contactPubList")
	fun contactPubList(
		@Field("page")
		page: String,
		@Field("orderField")
		orderField: String,
		@Field("orderMethod")
		orderMethod: String,
		@Field("pubType")
		pubType: String
	): Observable<BaseData<ContactPageData<ContactHallItem>>>

	/**
	 * 获取关联发布栏目
	 */
	@FormUrlEncoded
	@POST("/api/v5/contacts/contactsTypes")
	fun contactsTypes(
		@Field("type")
		type: String
	): Observable<BaseData<List<ContactsTypesItem>>>

	/**
	 * 查看评点配置信息
	 */
	@FormUrlEncoded
	@POST("/api/v5/contacts/commentData")
	fun commentPre(
		@Field("lookId")
		lookId: String,
		@Field("type")
		type: String
	): Observable<BaseData<CommentPreData>>

	/**
	 * 查看评点
	 */
	@FormUrlEncoded
	@POST("/api/v5/contacts/commentLook")
	fun commentLook(
		@Field("lookId")
		lookId: String,
		@Field("commentState")
		commentState: String
	): Observable<BaseData<CommentResult>>

	/**
	 * 获取关联发布栏目
	 */
	@POST("/api/v5/contacts/pubData")
	fun pubData(): Observable<BaseData<PubDataRsp>>

	/**
	 * amount is sent as text. The reply reuses PayPreResp from the step module, the same type
	 * payLook returns.
	 */
	@FormUrlEncoded
	@POST("/api/v5/contacts/payPub")
	fun payPub(
		@Field("amount")
		amount: String,
		@Field("payType")
		payType: String,
		@Field("wxNum")
		wxNum: String,
		@Field("desc")
		desc: String,
		@Field("pubType")
		pubType: String
	): Observable<BaseData<PayPreResp>>

	/**
	 * tab picks which subset of the user's own publications the server returns for that page.
	 */
	@FormUrlEncoded
	@POST("/api/v5/contacts/myContactPubList")
	fun myContactPubList(
		@Field("page")
		page: String,
		@Field("tab")
		tab: String
	): Observable<BaseData<ListResp<PublishedItem>>>

	/**
	 * Kotlin callers may omit tab and wxNum. The empty-string defaults are then sent as the field
	 * values.
	 */
	@FormUrlEncoded
	@POST("/api/v5/contacts/myPubInfo")
	fun myPubInfo(
		@Field("page")
		page: String,
		@Field("pubId")
		pubId: String,
		@Field("tab")
		tab: String = "",
		@Field("wxNum")
		wxNum: String = ""
	): Observable<BaseData<PublishDetailPage<PublishDetailItem>>>

	/**
	 * The payload is typed Any, so callers can read only the envelope.
	 */
	@FormUrlEncoded
	@POST("/api/v5/contacts/cancelPub")
	fun cancelPub(
		@Field("pubId")
		pubId: String
	): Observable<BaseData<Any>>

	/**
	 * Returns the same CommentResult type as commentLook.
	 */
	@FormUrlEncoded
	@POST("/api/v5/contacts/commentPub")
	fun commentPub(
		@Field("pubId")
		pubId: String,
		@Field("commentState")
		commentState: String
	): Observable<BaseData<CommentResult>>


	@FormUrlEncoded
	@POST("/api/v5/contacts/myLookPubList")
	fun myLookPubList(
		@Field("page")
		page: String
	): Observable<BaseData<LookedPage<LookedItem>>>

	/**
	 * 已查看发布详情
	 */
	@FormUrlEncoded
	@POST("/api/v5/contacts/userPubDetail")
	fun userPubDetail(
		@Field("pubId")
		pubId: String
	): Observable<BaseData<UserPubDetailRsp>>


	/**
	 * Pays to view the publication named by pubId, with the same payment fields as payPub apart
	 * from desc and pubType.
	 */
	@FormUrlEncoded
	@POST("/api/v5/contacts/payLook")
	fun payLook(
		@Field("amount")
		amount: String,
		@Field("payType")
		payType: String,
		@Field("pubId")
		pubId: String,
		@Field("wxNum")
		wxNum: String
	): Observable<BaseData<PayPreResp>>
}
