/*
 * Groups eight read-only strings, with amounts and the next multiplier kept as text, not numbers.
 */
package com.dalvorio.sdjandroid.module.earth.data

data class FinishTargetAlertInfo (val title:String,
        val sub_title:String,
        val amount:String,
        val tips:String,
        val nextTargetTitle:String,
        val nextTargetAmount:String,
        val nextTargetMultiTitle:String,
        val nextTargetMulti:String)
