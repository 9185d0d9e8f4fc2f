/*
 * Bundles a food amount, a creatable-human count and the showClickFood value together.
 */
package com.dalvorio.sdjandroid.module.earth.data

data class ClickIncrementFoodInfo(
    val food: Long,//获得的粮食数量
    val canCreateHumanNum: Int,//创造的人口数量
    val showClickFood: Int
)
