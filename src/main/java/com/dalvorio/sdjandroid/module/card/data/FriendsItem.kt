/*
 * Record of string and integer fields with a mutable is_wake.
 */
package com.dalvorio.sdjandroid.module.card.data

data class FriendsItem(
    val uid: String,
    val avatar: String,
    val nickname: String,
    val work_status: Int,
    val work_status_txt: String,
    val draw_num: String,
    val role: String,
    var is_wake: Int
) {

    /**
     * Body property, so equals, hashCode and copy ignore it.
     */
    var type = 0

    /**
     * True only for work_status 4 or 9.
     */
    fun is_work():Boolean{
        return work_status in arrayOf(4, 9)
    }

}
