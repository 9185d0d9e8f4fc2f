/*
 * A picture link paired with its integer width and height.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

data class PicItem (
    val link:String,
    val width:Int,
    val height:Int
        )
