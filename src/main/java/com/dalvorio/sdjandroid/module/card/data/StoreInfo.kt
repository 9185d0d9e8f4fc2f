/*
 * Holds store figures as one Parcelable value, so an instance can travel in an Intent or Bundle.
 */
package com.dalvorio.sdjandroid.module.card.data

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class StoreInfo(
    val single_card_qty: String,
    val full_card_qty: String,
    val address: String,
    val unit_price: String,
    val trans_fee_rate: String,
    val is_exchange: Int,
    val usable_lighting: String,
    val poker_lighting_price: String,
    val lighting_unit: String,
    val max_exchange_num: String
): Parcelable
