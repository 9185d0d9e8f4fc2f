/*
 * Groups population, house and unused counts with needTime, state and adKey in one value.
 */
package com.dalvorio.sdjandroid.module.earth.data

data class CreatedPopulationInfo(
    val population: Long,//可用人口
    val house: Long,//房子
    val popUnused: Long,//空闲人口
    val needTime: Long,
    val state: Int,
    val adKey: String
)
