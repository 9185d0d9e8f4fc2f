/*
 * One log entry with content, time and quantity, parsed by Gson.
 */
package com.dalvorio.sdjandroid.module.card.data

import com.google.gson.annotations.SerializedName

data class LogsItem(
        @SerializedName(
            value = "content",
            alternate = arrayOf("title")
        )
        val content: String,
        @SerializedName(
            value = "time",
            alternate = arrayOf("create_time")
        )
        val time: String,
        val quantity: String
)
