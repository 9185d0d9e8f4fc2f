/*
 * Immutable set of static alert texts, each held as a plain string.
 */
package com.dalvorio.sdjandroid.module.earth.data

data class StaticAlertsInfo(
    val era: String,
    val wondersIntro: String,
    val wondersCompose: String,
    val noCertified: String
)
