/*
 * Holds one published entry's summary, with counts and amounts kept as strings; only pubState can
 * change after creation.
 */
package com.dalvorio.sdjandroid.module.circle.data

data class PublishedItem(
        val pubId:String,
        val pubTypeDesc:String,
        val desc:String,
        val time:String,
        val beLookCount:String,
        val inviteCount:String,
        val praiseNum:String,
        var pubState:Int,
        val payAmount:String,
        val praiseAmount:String,
        val ts:String
)
