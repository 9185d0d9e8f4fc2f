/*
 * Maps the integer card levels 1 to 5 to a display name and to Android resource ids for text
 * colour, avatar ring, rounded background, tab selector, card image and suite image. Every
 * resource lookup falls back to bronze for a level outside 1 to 5, while getText falls back to an
 * empty string. The singleton also holds three mutable strings shared by every caller.
 */
package com.dalvorio.sdjandroid.module.card.data

import com.dalvorio.sdjandroid.R

object CardLevel {
    /**
     * These start empty and keep whatever was last assigned, process-wide, since the object is a
     * single instance.
     */
    var sellCardTips = ""
    var unit_price = ""
    var trans_fee_rate = ""

    /**
     * Level codes rise from 1 to 5; each lookup compares against these, so changing a value
     * changes which resources a level gets.
     */
    val bronze = 1
    val silver = 2
    val gold = 3
    val platinum = 4
    val diamond = 5

    /**
     * Returns the Chinese level name; any level outside 1 to 5, such as 0 or 6, gives an empty
     * string.
     */
    fun getText(level: Int): String {
        return when {
            level == bronze -> "青铜"
            level == silver -> "白银"
            level == gold -> "黄金"
            level == platinum -> "铂金"
            level == diamond -> "钻石"
            else -> ""
        }
    }

    /**
     * An unknown level falls back to bronze here and in each lookup below, so level 0 shows bronze
     * styling.
     */
    fun getTextColor(level: Int): Int {
        return when {
            level == bronze -> R.color.txt_bronze
            level == silver -> R.color.txt_silver
            level == gold -> R.color.txt_gold
            level == platinum -> R.color.txt_platinum
            level == diamond -> R.color.txt_diamond
            else -> R.color.txt_bronze
        }
    }

    fun getAvatarBg(level: Int): Int {
        return when {
            level == bronze -> R.drawable.round_bronze
            level == silver -> R.drawable.round_silver
            level == gold -> R.drawable.round_gold
            level == platinum -> R.drawable.round_platinum
            level == diamond -> R.drawable.round_diamond
            else -> R.drawable.round_bronze
        }
    }


    fun getBg(level: Int): Int {
        return when {
            level == bronze -> R.drawable.bg_round_10_bronze
            level == silver -> R.drawable.bg_round_10_silver
            level == gold -> R.drawable.bg_round_10_gold
            level == platinum -> R.drawable.bg_round_10_platinum
            level == diamond -> R.drawable.bg_round_10_diamond
            else -> R.drawable.bg_round_10_bronze
        }
    }

    fun getTab(level: Int): Int {
        return when {
            level == bronze -> R.drawable.selector_level_bronze
            level == silver -> R.drawable.selector_level_sliver
            level == gold -> R.drawable.selector_level_gold
            level == platinum -> R.drawable.selector_level_platinum
            level == diamond -> R.drawable.selector_level_diamond
            else -> R.drawable.selector_level_bronze
        }
    }

    fun getCardImg(level: Int): Int {
        return when {
            level == bronze -> R.mipmap.ic_bronze
            level == silver -> R.mipmap.ic_silver
            level == gold -> R.mipmap.ic_gold
            level == platinum -> R.mipmap.ic_platinum
            level == diamond -> R.mipmap.ic_diamond
            else -> R.mipmap.ic_bronze
        }
    }

    fun getSuiteImg(level: Int): Int {
        return when {
            level == bronze -> R.mipmap.ic_suite_bronze
            level == silver -> R.mipmap.ic_suite_silver
            level == gold -> R.mipmap.ic_suite_gold
            level == platinum -> R.mipmap.ic_suite_platinum
            level == diamond -> R.mipmap.ic_suite_diamond
            else -> R.mipmap.ic_suite_bronze
        }
    }
}
