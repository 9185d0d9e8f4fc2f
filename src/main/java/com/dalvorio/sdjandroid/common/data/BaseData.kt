/*
 * Generic response envelope holding a status code, message, timestamp and optional payload.
 */
package com.dalvorio.sdjandroid.common.data

open class BaseData<ItemType> {
    val code: Int = -1
    val msg:String = ""
    var time:Long = 0
        private set
    var data:ItemType? = null
}
