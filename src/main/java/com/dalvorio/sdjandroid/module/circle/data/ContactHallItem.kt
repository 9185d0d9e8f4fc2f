/*
 * One publication in the contacts hall listing, with a shortened display name.
 */
package com.dalvorio.sdjandroid.module.circle.data

data class ContactHallItem(
	val pubId: String,
	val pubTypeDesc: String,
	val desc: String,
	val avatar: String,
	val nickname: String,
	val time: String,
	val praiseRatio: String,
	val beCommentCount: String,
	val lookState: Int,
	val lookStateDesc: String
) {
	/**
	 * Names longer than 10 characters become their first 10 plus "...", so a 12-character name
	 * shows as 13 characters.
	 */
	val nickName: String
		get() = if (nickname.length > 10) "${nickname.substring(0, 10)}..." else nickname
}
