/*
 * Immutable order details with a list of postage items, plus the success, failure and footer texts
 * that PayResultHint also holds.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

data class OrderInfo(
    val time_limit:String,
    val count_down: Long,
    val consignee_info:String,
    val address:String,
    val trade_no:String,
    val package_title:String,
    val price:String,
    val original_price:String,
    val tips:String,
    val postage:List<PostageItem>,
    val suc_tips:String,
    val fail_tips:String,
    val foot_content:String


)
