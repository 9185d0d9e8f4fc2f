/*
 * Groups the current leader, rules, progress, modal and ranking list into one response.
 */
package com.dalvorio.sdjandroid.module.card.data

data class LeaderRsp(
    val cur_leader: CurLeaderInfo,
    val rule: RuleInfo,
    val leader_info: LeaderInfo,
    val modal: ModalInfo,
    val ranking: ArrayList<RankingInfo>
) {
    val hasRank: Boolean
        get() = ranking.size > 0
}
