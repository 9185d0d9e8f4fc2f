/*
 * tkOrder payload: asset and order totals as text, plus the order rows.
 */
package com.dalvorio.sdjandroid.module.shop.data

data class TkOrderRsp(
        val assets: String,
        val total_order: String,
        val order_desc: String,
        val list: ArrayList<OrderItem>
)
