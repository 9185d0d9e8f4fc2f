/*
 * A listing page that adds posterUrl and the user's contact info on top of ListResp.
 */
package com.dalvorio.sdjandroid.module.circle.data

import com.dalvorio.sdjandroid.common.data.ListResp

data class ContactPageData<T>(
	val posterUrl: String,
	val myContactsInfo: MyContactInfo
) : ListResp<T>()
