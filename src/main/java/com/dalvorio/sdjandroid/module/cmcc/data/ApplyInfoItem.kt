/*
 * Parcelable application details; fullAddress joins the region parts and street into one string.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ApplyInfoItem(
    val consignee: String,
    val phone_num: String,
    val province: String?,
    val city: String?,
    val district: String?,
    val address: String,
    val package_id: Int?
) : Parcelable {
    /**
     * 合成全地址
     */
    fun fullAddress(): String {
        // A null part renders as "null": province "A", city null, district "C" and address "D"
        // give "AnullCD".
        return "$province$city$district$address"
    }
}
