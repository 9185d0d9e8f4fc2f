package com.dalvorio.sdjandroid.module.earth.data

/**
 * 地球页面物资食物信息
 */
data class EarthFoodInfo(
    val percent: String,
    val desc: String
)
