package com.dalvorio.sdjandroid.module.earth.data

/**
 * 通知
 */
data class EarthNoticeRsp(
    val title: String,
    val desc: String,
    val countdown: Long,
)
