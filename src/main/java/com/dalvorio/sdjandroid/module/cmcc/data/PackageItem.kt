/*
 * Package option data that also carries a selection flag.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

data class PackageItem (
    val id:String,
    val item_title:String,
    val item_pic:String,
    val item_intro:String,
    val intro_pic:String
    ){
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copy starts unselected.
     */
    var isSelected: Boolean = false
    }
