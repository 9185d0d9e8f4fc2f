/*
 * Holds appId, codeId and state strings as one immutable configuration value.
 */
package com.dalvorio.sdjandroid.module.earth.data

data class EarthAdConfigInfo(
    val appId: String,
    val codeId: String,
    val state: String
)
