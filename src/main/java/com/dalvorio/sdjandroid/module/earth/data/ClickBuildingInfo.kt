package com.dalvorio.sdjandroid.module.earth.data

/**
 * Pairs each building count with the cap it gives, e.g. houseNum with popCeiling.
 */
data class ClickBuildingInfo(
    val houseNum: Long,//房子数量
    val popCeiling: Long,//总人口上限
    val woodStoreNum: Long,//木材仓库数量
    val woodCeiling: Long,//木材上限
    val foodStoreNum: Long,//食物仓库数量
    val foodCeiling: Long//食物上限
)
