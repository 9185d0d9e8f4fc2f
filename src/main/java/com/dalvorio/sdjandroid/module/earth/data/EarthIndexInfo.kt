package com.dalvorio.sdjandroid.module.earth.data

/**
 * Holds the earth index state as plain values. Every field is a non-null constructor parameter, so
 * a payload missing any field cannot be filled with a default here. Progress is split by page:
 * buildHouseProgress, buildFoodStoreProgress and buildWoodStoreProgress are Floats meant to run
 * from 0 to 1, while wonderBuildProgress is a display String such as "0/5", so it cannot be
 * compared numerically without parsing. Rates are Doubles, with foodRate noted as a value like
 * 20%. Stocks, ceilings and populations are Longs, while notices, states and button states are
 * Ints. Because this is a data class, equals and copy cover all fields, including the three nested
 * EarthBtnVideoInfo buff values.
 */
data class EarthIndexInfo(
    val popNotice: Int,         // 人口 通知
    val buildNotice: Int,       // 建筑 通知
    val wonderNotice: Int,      //奇观 通知
    val civNotice: Int,          //文明 通知
    val leagueNotice: Int,       //盟会 通知
    // 奇观 | 建筑 | 人口 tab 页的 指标
    val wonderNumber: Int,      //建造了的奇观数量
    val food: Long,             // 食物产量
    val wood: Long,             //木头产量
    val land: Long,             //土地产量

    val house: Long,            //总住房布局
    val houseNum: Long,             //已经建造 住房数量
    val foodStoreNum: Long,         //食物储存 数量
    val woodStoreNum: Long,         // 木头储存

    val foodCeiling: Long,          // 食物储存 上限
    val woodCeiling: Long,          // 木头储存 上限
    val popCeiling: Long,           // 总居住人口 上限
    val population: Long,           //当前人口

    val popUnused: Long,            // 闲置人口 ： 空闲的，没有工作的
    val popFood: Long,              // 渔猎 人口
    val popWood: Long,              // 建材 人口
    val popLand: Long,              // 开垦 人口
    val popWonder: Long,            // 奇迹 人口

    val foodRate: Double,           // 20% 这样的
    val woodRate: Double,
    val landRate: Double,
    val foodTmpRate: Int,           // 临时 静止buff， 为0 的时候小时 或者 buff 插
    val woodTmpRate: Int,
    val landTmpRate: Int,

    /** 人口 的参数*/
    val canCreateHumanNum: Long,    //一次最多 可创造多少 新人口
    val createsHumanProgress: Int,  //创造人口的 进度，进度走完了 就是可创造了，
    val unitCreateNeedFood: Long,   //创造1人口 需要的食物
    val createsHumanState: Int,
    val createsHumanNum: Long,      // 命令后就是 确认创建这么多新人口
    val createsHumanNeedTime: Long,
    val createsHumanBtnState: Int,
    val createsHumanAdKey: String,

    /** 建筑页 的指标*/
    val unitBuildHouseIncrCeiling: Long,  // 每座建筑 增加的住房 上限
    val unitBuildFoodStoreIncrCeiling: Long,
    val unitBuildWoodStoreIncrCeiling: Long,
    val unitBuildHouseNeedWood: Long,     // 单座建筑需要的木头
    val unitBuildFoodStoreNeedWood: Long,
    val unitBuildWoodStoreNeedWood: Long,

    val buildHouseState: Int,
    val buildHouseNum: Long,
    val buildHouseNeedTime: Long,
    val buildHouseBtnState: Int,
    val buildHouseAdKey: String,

    val buildFoodStoreState: Int,
    val buildFoodStoreNum: Long,
    val buildFoodStoreNeedTime: Long,
    val buildFoodStoreAdKey: String,
    val buildFoodStoreBtnState: Int,

    val buildWoodStoreState: Int,
    val buildWoodStoreNum: Long,
    val buildWoodStoreNeedTime: Long,
    val buildWoodStoreAdKey: String,
    val buildWoodStoreBtnState: Int,

    // 0 ~ 1
    val buildHouseProgress: Float,
    val buildFoodStoreProgress: Float,
    val buildWoodStoreProgress: Float,

    /** 奇观页面 的指标*/
    val wonderBuildState: Int,
    val wonderBuildProgress: String,  // eg: 0/5
    val showClickFood: Int,
    val clickUnitStep: Long,
    val showMsg: String,
    val showWonderMsg: String,

    /** 离线收益*/
    val offlineIncrFood: Long,
    val offlineIncrWood: Long,
    val offlineIncrLand: Long,
    val offlineTimeLength: Long,
    val offlineAdKey: String,


    // 小时的buff
    val tmpBuffPop: EarthBtnVideoInfo,
    val tmpBuffBuild: EarthBtnVideoInfo,
    val tmpBuffWonder: EarthBtnVideoInfo  // 服用 这个 获得一个小时的高速奇观建设
)
