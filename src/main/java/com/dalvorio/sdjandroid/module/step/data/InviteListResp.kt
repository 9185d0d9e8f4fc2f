/*
 * Adds invite-page extras to the paged list response, such as the reset countdown, several
 * description texts and a buy state.
 */
package com.dalvorio.sdjandroid.module.step.data

import com.dalvorio.sdjandroid.common.data.ListResp

/**
 * T passes straight through to ListResp as its item type.
 */
data class InviteListResp<T>(val platRemainLoseUserNum: String,
                             val resetRemainSeconds: Long,
                             val resetDesc: String,
                             val whatIsLoseUserDesc: String,
                             val loseUserUseDesc1: String,
                             val loseUserUseDesc2: String,
                             val buyState: Int
) : ListResp<T>()
