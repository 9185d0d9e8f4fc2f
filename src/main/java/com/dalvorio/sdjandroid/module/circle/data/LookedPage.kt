/*
 * Adds a rule description string to the fields that ListResp supplies.
 */
package com.dalvorio.sdjandroid.module.circle.data

import com.dalvorio.sdjandroid.common.data.ListResp

data class LookedPage<T>(
        val ruleDesc: String
) : ListResp<T>()
