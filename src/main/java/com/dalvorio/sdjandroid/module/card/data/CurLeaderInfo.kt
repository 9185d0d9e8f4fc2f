package com.dalvorio.sdjandroid.module.card.data

import java.util.ArrayList

// 展示当前领袖信息
data class CurLeaderInfo (

    val avatar : String,//领袖头像
    val nickname : String,//领袖名字
    val follower_num : String,//当前支持者数量
    val lead_steps : String,//领袖累计步数
    val lead_steps_unit : String,//领袖累计步数单位
    val follower_avatar: ArrayList<String>, // 伯乐头像 列表
    val follower_content: String, // 当前伯乐的内容
    val follower_tips: String, // 底部提示话术
    val bole_steps: String // 伯乐累计步数

)
