/*
 * Parcelable apply-info response holding prices, stock count, invite data, tips and an agreement
 * link, with the nested apply item allowed to be null.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ApplyInfoRsp(
    val register_rate: String,
    val apply_info: ApplyInfoItem?,
    val pay_amount: String,
    val original_price: String,
    val pack_number: String,
    val invite_code: String,
    val stock_num: Int,
    val invite_nickname: String,
    val tips: String,
    val agreement_link: String
) : Parcelable {

    //剩余百分比
    fun residueRate(): String {
        // register_rate must be a plain integer string, or toInt throws NumberFormatException; for
        // example "30" gives "70%".
        val rate = register_rate.toInt()
        return "${100 - rate}%"
    }
}
