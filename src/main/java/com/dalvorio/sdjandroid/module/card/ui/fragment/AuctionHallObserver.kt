/*
 * Feeds auction-hall results into the AuctionFragment. Each emission stops the pull-to-refresh,
 * and a successful one broadcasts the response's joker_ranking through AppEventBus before updating
 * auctionAdapter. onChanged only forwards to handleResource, so the observer and a direct call
 * behave the same.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.arch.lifecycle.Observer
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.util.AdapterUtils
import com.dalvorio.sdjandroid.databinding.LevelTabsBinding
import com.dalvorio.sdjandroid.module.card.data.AuctionHallRsp
import com.dalvorio.sdjandroid.module.card.data.AuctionItem
import com.dalvorio.sdjandroid.module.card.event.JokerUrlEvent
import com.gallavik.btmandroid.core.rx.AppEventBus

internal class AuctionHallObserver(private val fragment: AuctionFragment) :
    Observer<Resource<AuctionHallRsp<AuctionItem>>?> {
    override fun onChanged(t: Resource<AuctionHallRsp<AuctionItem>>?) {
        handleResource(t)
    }

    fun handleResource(resource: Resource<AuctionHallRsp<AuctionItem>>?) {
        // The fragment's binding must be a LevelTabsBinding; any other binding type throws
        // ClassCastException here.
        val binding = fragment.viewDataBinding as LevelTabsBinding
        // This runs before the null check, so even a null emission ends the refresh animation.
        binding.refreshLayout.finishRefresh()
        resource?.action(onSuccess = {
            resource.data?.apply {
                // The event is posted only when data is non-null, but updateList below still runs
                // when data is null.
                AppEventBus.post(JokerUrlEvent(joker_ranking))
            }
            AdapterUtils.updateList(
                fragment.auctionAdapter,
                resource.data as ListItem<*>?,
                resource.isRefresh,
                fragment.emptyData
            )
        })
    }
}
