/*
 * Holds invite-purchase settings: unit price, balance, daily purchase cap and today's purchase
 * count.
 */
package com.dalvorio.sdjandroid.module.step.data

data class BuyInviteConfig(
        val buyInviteUnitPrice: Double,
        val balance: String,
        val userDayBuyMaxLimit: Int,
        val platRemainLoseUserNum: String,
        val userTodayBuyInviteNum: Int)
