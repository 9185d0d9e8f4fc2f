/*
 * Groups a titled list of SuiteCardItem entries with a total count kept as text.
 */
package com.dalvorio.sdjandroid.module.card.data

data class SuiteCardListResp(
    val title: String,
    val total_num: String,
    val list: ArrayList<SuiteCardItem>
)
