/*
 * Card sale result where amounts, counts and level all arrive as strings.
 */
package com.dalvorio.sdjandroid.module.card.data

data class SellCardRsp (
    /**
     * 出售金额
     */
    val sale_amount:String,
    /**
     * 卡等级
     */
    val card_level:String,

    /**
     * 出售数目
     */
    val sale_num:String,

    val sale_tips:String

)
