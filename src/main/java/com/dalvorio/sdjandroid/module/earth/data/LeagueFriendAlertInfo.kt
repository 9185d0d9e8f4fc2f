/*
 * Pairs a title string with a read-only List of LeagueFriendAlertItemInfo entries.
 */
package com.dalvorio.sdjandroid.module.earth.data

data class LeagueFriendAlertInfo (val title:String,val list:List<LeagueFriendAlertItemInfo>)
