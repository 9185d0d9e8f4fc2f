/*
 * The comment configuration that commentPre returns; position is a var.
 */
package com.dalvorio.sdjandroid.module.circle.data

data class CommentPreData(
	val praiseDesc: String,
	val badCommentDesc: String,
	var position: Int,
	val remainTime: Long
)
