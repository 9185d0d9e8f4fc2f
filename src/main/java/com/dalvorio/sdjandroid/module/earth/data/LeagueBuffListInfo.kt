/*
 * Flat record of four values; isCertified is an Int, not a Boolean.
 */
package com.dalvorio.sdjandroid.module.earth.data

data class LeagueBuffListInfo(val avatar:String,val buffIcon:String,val isCertified:Int,val buffRate:String)
