/*
 * A delivery address made of a consignee name, a phone number and the address text.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

data class DeliverAddress(
    val consignee: String,
    val phone_num: String,
    val address: String
)
