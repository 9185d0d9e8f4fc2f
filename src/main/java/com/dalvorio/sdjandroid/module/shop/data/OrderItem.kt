/*
 * One order row from tkOrder; every field, numeric ones included, arrives as String.
 */
package com.dalvorio.sdjandroid.module.shop.data

data class OrderItem(
        val id: String,
        val goods_name: String,
        val goods_image: String,
        val order_type: String,
        val lighting_num: String,
        val lighting_value: String
)
