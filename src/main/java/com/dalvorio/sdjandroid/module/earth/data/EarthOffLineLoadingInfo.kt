/*
 * Immutable snapshot of one earth-module state for offline loading, grouping notice counters,
 * stock of food, wood, land and houses, their ceilings, how population is split across tasks,
 * production rates, and the current human-creation, house, food-store, wood-store and wonder jobs.
 * It holds data only; no code in it checks any field against another, so rules such as population
 * within its ceiling rest with whoever builds the instance.
 */
package com.dalvorio.sdjandroid.module.earth.data

/**
 * As a data class it gets equals, hashCode, copy and componentN over every constructor field, so
 * copy can change one field and keep the rest. Rates are kept both as Int and as the String tmp
 * forms. Per-job state and button state are unchecked Ints; durations are Long while counts are
 * Int.
 */
data class EarthOffLineLoadingInfo(

        val popNotice: Int,
        val buildNotice: Int,
        val wonderNotice: Int,
        val civNotice: Int,

        val food: Int,
        val wood: Int,
        val land: Int,
        val house: Int,

        val foodCeiling: Int,
        val woodCeiling: Int,
        val popCeiling: Int,

        val population: Int,
        val popUnused: Int,
        val popFood: Int,
        val popWood: Int,
        val popLand: Int,
        val popWonder: Int,
        val foodRate: Int,
        val woodRate: Int,
        val landRate: Int,
        val foodTmpRate: String,
        val woodTmpRate: String,
        val landTmpRate: String,
        val canCreateHumanNum: Int,
        val unitCreateNeedFood: Int,

        val createsHumanState: Int,
        val createsHumanNum: Int,               // 一次建造多少人
        val createsHumanNeedTime: Long,         // 建造完需要的时间

        val createsHumanBtnState: Int,          // 按钮的状态
        val createsHumanAdKey: String,          // 广告的key

        val unitBuildHouseIncrCeiling: Int,      // 一次建造房子，增加人口上限
        val unitBuildFoodStoreIncrCeiling: Int,  // 一次建造食物仓库，增加食物上限
        val unitBuildWoodStoreIncrCeiling: Int,  // 一次建造木材仓库，增加木材上限

        val unitBuildHouseNeedWood: Int,         // 一次建造房子消耗木材
        val unitBuildFoodStoreNeedWood: Int,    // 一次建造食物仓库消耗木材
        val unitBuildWoodStoreNeedWood: Int,    // 一次建造木材仓库消耗木材

        val buildHouseState: Int,          // 建造房子的状态
        val buildHouseNum: Int,             // 一次可以建造房子的数量
        val buildHouseNeedTime: Long,       // 建造房子需要的时间
        val buildHouseBtnState: Int,        // 建造房子按钮状态
        val buildHouseAdKey: String,        // 建造房子广告键值

        val buildFoodStoreState: Int,     // 建造食物仓库的状态
        val buildFoodStoreNum: Int,        // 一次可以建造食物仓库的数量
        val buildFoodStoreNeedTime: Long,  // 建造仓库需要的时间
        val buildFoodStoreAdKey: String,  // 建造食物仓库广告键值
        val buildFoodStoreBtnState: Int,  // 建造食物仓库按钮状态

        val buildWoodStoreState: Int,     // 建造木材仓库的状态
        val buildWoodStoreNum: Int,        // 一次可以建造木材仓库的数量
        val buildWoodStoreNeedTime: Long,  // 建造仓库需要的时间
        val buildWoodStoreAdKey: String,  // 建造木材仓库广告键值
        val buildWoodStoreBtnState: Int,  // 建造木材仓库按钮状态

        val wonderBuildState: Int,            // wonder build state
        val wonderBuildProgress: Int,         // wonder progress


        val showClickFood: String,
        val clickUnitStep: String,
        val showMsg: String
)
