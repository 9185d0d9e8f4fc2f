/*
 * Groups member state, URLs, info and package flag; only state can change.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

data class MemberInfo(
    var state: Int,
    val url: String,
    val member_info: InfoItem,
    val share_url: String,
    val has_package: Int
)
