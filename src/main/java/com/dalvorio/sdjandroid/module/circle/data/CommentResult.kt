/*
 * The comment outcome. position and commentState are body fields, so equals and copy ignore them.
 */
package com.dalvorio.sdjandroid.module.circle.data

data class CommentResult(
	val result: Boolean
) {
	var position: Int = 0
	var commentState: String = ""
}
