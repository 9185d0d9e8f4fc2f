/*
 * Immutable value holding a title, value, URL and an integer divide field.
 */
package com.dalvorio.sdjandroid.common.data

data class Link(val title:String,val value:String,val url:String,val divide:Int)
