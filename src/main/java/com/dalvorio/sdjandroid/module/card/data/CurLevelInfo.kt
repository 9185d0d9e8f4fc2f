/*
 * Carries the current card and level alongside the next card and level, plus upgrade counts, flags
 * and display texts, as one Parcelable value.
 */
package com.dalvorio.sdjandroid.module.card.data

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class CurLevelInfo(
        val cur_card_id: String,
        val cur_card_face: String,
        val cur_card_color: String,
        val cur_card_poker: String,
        val cur_card_qty: String,
        val cur_level: Int,
        val next_card_id: String,
        val next_card_face: String,
        val next_card_color: String,
        val next_card_poker: String,
        val next_level: Int,
        val up_needed_num: String,
        val is_up: Int,
        val prev_up_txt: String,
        val next_up_txt: String,
        val up_tips: String,
        val rule_link: String,
        val rule_home: String,
        val sell_single_card_tips: String
) : Parcelable
