/*
 * Holds a look count and a total praise ratio, both as strings.
 */
package com.dalvorio.sdjandroid.module.circle.data

data class MyContactInfo(
    val lookCount: String, val totalPraiseRatio: String
)
