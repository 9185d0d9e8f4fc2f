/*
 * Int codes for order states, kept as compile-time constants for comparisons.
 */
package com.dalvorio.sdjandroid.module.shop.data

object OrderStatus {
    const val DEPOSITING = 0
    const val WINDACCOUNT = 3
    const val DEPOSITFAIL = 4
    const val PAY = 12

    const val FAILURE = 13
    const val SUCCESE = 14
}
