/*
 * Describes one card item with its prices and counts as strings; Parcelize generates the parcel
 * code, so the lint warning about a missing CREATOR is suppressed.
 */
package com.dalvorio.sdjandroid.module.card.data

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class SingleCardItem (
        /**
         * 单品 id
         */
        val card_id:String,

        /**
         * 卡面值
         */
        val card_face:String,
        /**
         * 卡单价
         */
        val unit_price:String,
        /**
         * 卡片色值
         */
        val card_color:String,

        /**
         * 交易手续费率
         */
        val trans_fee_rate:String,

        /**
         * 卡片数量
         */
        val card_qty:String

) :Parcelable
