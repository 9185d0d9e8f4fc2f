package com.dalvorio.sdjandroid.module.earth.data

/**
 * Headcounts per task; the five fields together split the population, with popUnused holding
 * whoever is not assigned.
 */
data class AllotPopulationInfo(
    val popFood: Long,//有多少人种地
    val popWood: Long,//有多少人砍树
    val popLand: Long,//有多少人开荒
    val popWonder: Long,//有多少人去探索
    val popUnused: Long//有多少人空闲
)
