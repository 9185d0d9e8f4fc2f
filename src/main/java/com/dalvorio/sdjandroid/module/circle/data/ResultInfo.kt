/*
 * Carries a single boolean result and no other fields.
 */
package com.dalvorio.sdjandroid.module.circle.data

data class ResultInfo(
        val result:Boolean
)
