/*
 * Groups ad and card-info titles, rule links and icons with a RecoverAmount, an AdBonus list and a
 * Link list.
 */
package com.dalvorio.sdjandroid.module.card.data

import com.dalvorio.sdjandroid.common.data.Link

data class PoolResp (
    val ad_title: String,
    val ad_rule_link: String,
    val ad_rule_icon: String,
    val card_info_title: String,
    val card_rule_icon: String,
    val card_rule_link: String,
    val recover_amount: RecoverAmount,
    val ad_bonus: ArrayList<AdBonus>,
    val card_info: ArrayList<Link>
)
