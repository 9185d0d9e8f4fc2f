package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.arch.lifecycle.Observer
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.module.card.data.CardLevel
import com.dalvorio.sdjandroid.module.card.data.CurLevelInfo

/**
 * Ends the pull-to-refresh on every result; a successful one is bound to the page and its
 * sell tips are kept in CardLevel for the sell screen.
 */
class OpenCardObserver(private val fragment: CardFragment) : Observer<Resource<CurLevelInfo>> {

    override fun onChanged(resource: Resource<CurLevelInfo>?) {
        // This runs before the result is checked, so a failure or null resource also ends the
        // refresh.
        fragment.binding.smartRefreshLayout.finishRefresh()
        resource?.action({
            // A success with null data leaves the page and the tips as they were.
            resource.data?.let {
                fragment.binding.curLevelInfo = it
                // The sell screen reads these tips from CardLevel.
                CardLevel.sellCardTips = it.sell_single_card_tips
            }
        })
    }
}
