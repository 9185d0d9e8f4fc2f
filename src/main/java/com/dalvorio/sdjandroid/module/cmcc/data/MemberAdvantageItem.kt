package com.dalvorio.sdjandroid.module.cmcc.data

import com.gallavik.btmandroid.core.widget.recyclerview.item.Classifiable

/**
 * 权益列表数据
 */
data class MemberAdvantageItem(val title: String, val list:List<Classifiable>)
