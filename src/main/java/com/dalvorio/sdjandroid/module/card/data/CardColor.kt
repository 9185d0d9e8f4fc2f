/*
 * Maps suit codes held as strings to display text, icon resources and a text color resource.
 * Callers pass the raw code from data and get back what to draw. An unknown code gives empty text,
 * or a zero resource id from the icon lookups.
 */
package com.dalvorio.sdjandroid.module.card.data

import com.dalvorio.sdjandroid.R

object CardColor {
    /**
     * Suit codes run from "1" to "6", and every lookup below matches against these values.
     */
    val square = "1"
    val club = "2"
    val hearts = "3"
    val spade = "4"

    val greyJoker = "5"
    val joker = "6"

    fun getText(color: String): String {
        return when (color) {
            square -> "方块"
            club -> "梅花"
            hearts -> "红桃"
            spade -> "黑桃"
            greyJoker -> "小王"
            joker -> "大王"
            else -> ""
        }
    }

    fun getIcon(color: String): Int {
        return when (color) {
            square -> R.mipmap.ic_square
            club -> R.mipmap.ic_club
            hearts -> R.mipmap.ic_hearts
            spade -> R.mipmap.ic_spade
            joker -> R.mipmap.ic_joker
            greyJoker -> R.mipmap.ic_joker_grey
            else -> 0
        }
    }

    /**
     * Both jokers share one disabled icon, unlike their distinct enabled icons above.
     */
    fun getIconGrey(color: String): Int {
        return when (color) {
            square -> R.mipmap.ic_square_grey
            club -> R.mipmap.ic_club_grey
            hearts -> R.mipmap.ic_hearts_grey
            spade -> R.mipmap.ic_spade_grey
            joker -> R.mipmap.ic_joker_unenable
            greyJoker -> R.mipmap.ic_joker_unenable
            else -> 0
        }
    }

    /**
     * Only square, hearts and joker map to red. Club, spade, greyJoker and any unknown code fall
     * back to color222222.
     */
    fun getColor(color: String): Int {
        return when (color) {
            square -> R.color.card_red
            hearts -> R.color.card_red
            joker-> R.color.card_red
            else -> R.color.color222222
        }
    }
}
