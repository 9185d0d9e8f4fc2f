/*
 * Holds a dialog's title and two content strings, the second defaulting empty.
 */
package com.dalvorio.sdjandroid.module.card.data

data class StepDialogInfo(
    val title: String,
    val content1: String,
    var content2: String = ""
)
