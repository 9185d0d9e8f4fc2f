/*
 * Holds one viewer row of a publish detail list, split into two display subtypes.
 */
package com.dalvorio.sdjandroid.module.circle.data

import com.gallavik.btmandroid.core.widget.recyclerview.item.Classifiable

data class PublishDetailItem(
        val avatar: String,
        val nickname: String,
        val wxNum:String,
        var commentLook:Int,
        val time: String,
        val lookId:String
) : Classifiable {
    var isTips = false
    /**
     * Tips rows report subtype 0 and all other rows report 1.
     */
    override fun toSubtypeId(): Long {
        return if (isTips) 0 else 1
    }

    companion object{
        fun create():PublishDetailItem{
            // Creates a blank row with every text empty and commentLook zero.
            return PublishDetailItem("","","",0,"","")
        }
    }
}
