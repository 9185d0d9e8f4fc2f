/*
 * Response for the money shop screen, grouping assets, workers, ad, notices and links.
 */
package com.dalvorio.sdjandroid.module.card.data

data class MoneyShopRsp(
        val assets: AssetsInfo,
        var worker: List<WorkerItem>,
        val ad: ADInfo,
        val tips: String,
        val view_more: String,
        val more_link: String,
        val intro: IntroInfo,
        val notify_err: NotifyInfo,
        val notify_suc: NotifyInfo,
        val request_time: Long,
        val rule_link: String,
        var orderWorker: MutableList<OrderWorkerItem>
)
