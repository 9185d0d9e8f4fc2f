/*
 * Holds two DialogInfo values, one under fail and one under suc.
 */
package com.dalvorio.sdjandroid.module.card.data

data class ADCallBackInfo(
    val fail: DialogInfo,
    val suc: DialogInfo
)
