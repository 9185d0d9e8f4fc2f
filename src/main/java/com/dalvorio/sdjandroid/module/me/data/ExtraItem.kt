/*
 * Two Int values nested in each MeItem's extra field.
 */
package com.dalvorio.sdjandroid.module.me.data

data class ExtraItem(
    val is_bound: Int,
    val alipay_auth: Int
)
