package com.dalvorio.sdjandroid.module.card.data

// 转让扑克的时候 扑克信息
data class TransferInfo(
        val level: Int,
        val level_name: String,
        val card_id: String,
        val card_face: String,
        val card_color: String,
        val card_num: String,
        val address: String)
