/*
 * Groups the step tip texts: person tips plus four string tips.
 */
package com.dalvorio.sdjandroid.module.card.data

data class StepTipsRsp(
    val person: PersonTips,
    val friend: String,
    val bank: String,
    val capacity: String,
    val leader: String
)
