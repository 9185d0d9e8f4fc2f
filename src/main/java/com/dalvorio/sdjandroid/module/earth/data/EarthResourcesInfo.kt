package com.dalvorio.sdjandroid.module.earth.data

/**
 * 地球页面物资信息
 */
data class EarthResourcesInfo(
    val totalAmount: String,    //物资总量
    val wonders: EarthWondersInfo,
    val food: EarthFoodInfo,
)
