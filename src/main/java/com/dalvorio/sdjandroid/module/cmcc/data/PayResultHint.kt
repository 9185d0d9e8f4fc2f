/*
 * Success, failure and footer texts, made Parcelable by Parcelize so they can be passed in a
 * Bundle.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PayResultHint (
    val suc_tips:String,
    val fail_tips:String,
    val foot_content:String
): Parcelable
