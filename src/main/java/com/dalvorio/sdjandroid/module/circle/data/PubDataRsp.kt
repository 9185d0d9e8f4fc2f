/*
 * Carries publish configuration values, most of them as strings, plus a derived integer content
 * limit.
 */
package com.dalvorio.sdjandroid.module.circle.data

data class PubDataRsp(
    val descNotice: String, val amountNotice: String, val verifyNotice: String,
    val pubUnitPrice: String, val feeDesc: String, val wxDesc: String, val bePraiseRewardNotice: String,
    val aliPayPubNum: String, val perBuyMaxNum: Int, val perBuyMinNum: Int, val lastPubWxNum: String,
    val contentMaxLength: String) {
    /**
     * Parsed on each access, so "200" gives 200; non-numeric text throws NumberFormatException.
     */
    val maxLenght: Int
        get() = contentMaxLength.toInt()
}
