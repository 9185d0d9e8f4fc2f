/*
 * Feeds new-auction list results into the AuctionFragment's newAuctionAdapter. It ends the
 * pull-to-refresh on every emission, null included, and updates the list only on success;
 * onChanged just forwards to handleResource.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.arch.lifecycle.Observer
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.util.AdapterUtils
import com.dalvorio.sdjandroid.databinding.LevelTabsBinding
import com.dalvorio.sdjandroid.module.card.data.NewAuctionItem

internal class NewAuctionObserver(private val fragment: AuctionFragment) :
    Observer<Resource<ListItem<NewAuctionItem>>?> {
    override fun onChanged(t: Resource<ListItem<NewAuctionItem>>?) {
        handleResource(t)
    }

    fun handleResource(resource: Resource<ListItem<NewAuctionItem>>?) {
        // The fragment's binding must be a LevelTabsBinding, otherwise this cast throws
        // ClassCastException.
        val binding = fragment.viewDataBinding as LevelTabsBinding
        binding.refreshLayout.finishRefresh()
        resource?.action(onSuccess = {
            AdapterUtils.updateList(
                fragment.newAuctionAdapter,
                resource.data,
                resource.isRefresh,
                fragment.emptyData
            )
        })
    }
}
