/*
 * Shows a paged list of joker items in one of two modes picked by the "tab" argument: tab 0 loads
 * own jokers, and any other value loads previous ones. onBindView sets up the adapter and
 * listeners, attaches observers to both view-model streams, then starts the first load. Loading
 * more calls refresh(false), and each AuctionEvent reloads the list. Clicks open the auction log
 * for tab 0 and the joker details otherwise.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.binding2.TextBindingAdapters
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment
import com.dalvorio.sdjandroid.common.util.AdapterUtils
import com.dalvorio.sdjandroid.databinding.HintListBinding3 as FragmentJokerBinding
import com.dalvorio.sdjandroid.databinding.JokerItemBinding as ItemJokerBinding
import com.dalvorio.sdjandroid.module.card.data.JokerItem
import com.dalvorio.sdjandroid.module.card.event.AuctionEvent
import com.dalvorio.sdjandroid.module.card.ui.AuctionJokerLogActivity
import com.dalvorio.sdjandroid.module.card.ui.FightJokerActivity
import com.dalvorio.sdjandroid.module.card.ui.MyCardKingActivity
import com.dalvorio.sdjandroid.module.card.vm.JokerVM
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import io.reactivex.functions.Consumer

class JokerFragment : BaseFragment<FragmentJokerBinding>() {

    /**
     * The same provider is shared with the adapter, so listeners set on it in setupList apply to
     * every bound row.
     */
    private val jokerItemProvider = ClickableBindingType.forLayout(JokerItem::class.java, R.layout.item_joker)
    private val adapter = EndlessAdapter(jokerItemProvider, ItemTypes.EMPTY)
    private val emptyData = ListEmptyData("暂无数据")
    private val vm: JokerVM by lazy { ViewModelProviders.of(this).get(JokerVM::class.java) }
    /**
     * A missing arguments bundle or key gives 0, the own-jokers mode. Because the value is lazy,
     * arguments must be set before first use, which newInstance does.
     */
    private val tab: Int by lazy { arguments?.getInt("tab") ?: 0 }

    override fun setLayout(): Any = R.layout.fragment_joker

    override fun onBindView(savedInstanceState: Bundle?, rootView: View) {
        setupList()
        observeData()
        // The first load starts only after the observers are attached.
        refresh()
    }

    private fun setupList() {
        viewDataBinding.recyclerView.adapter = adapter
        adapter.setOnLoadMoreListener { refresh(false) }

        // The host activity must be a MyCardKingActivity or this cast throws. The subscription
        // follows the activity's lifecycle, not the fragment's.
        EventBus.toObservable(AuctionEvent::class.java).bindLifecycle(activity as MyCardKingActivity).subscribe(Consumer<AuctionEvent> { refresh() })

        jokerItemProvider.setItemClickListener { _, pos, _ ->
            val item = adapter.getItem(pos) as JokerItem
            if (tab == 0) {
                // Tab 0 passes the item's poker_id, while the details screen below gets its
                // trans_id.
                NavigationUtil.navigateWithBundle("/joker/auction/log", activity, AuctionJokerLogActivity.createArguments(item.poker_id))
            } else {
                NavigationUtil.navigateWithBundle("/joker/details", activity, FightJokerActivity.build(item.trans_id))
            }
        }
        jokerItemProvider.setBindListener { binder, _ ->
            val binding = binder.binding as ItemJokerBinding
            val priceText = binding.auctionPriceText
            // Only tab 1 passes true; tab 0 and any other value pass false.
            TextBindingAdapters.setOrangeTextColor(priceText, tab == 1)
        }
    }

    private fun observeData() {
        // Both streams are observed whatever the tab, and both observers apply the same update.
        vm.ownJokers.observe(this, JokerListObserver())
        vm.previousJokers.observe(this, JokerRefreshObserver())
    }

    /**
     * isRefresh goes straight to the view model. The load-more listener passes false, and every
     * other caller uses the default true.
     */
    fun refresh(isRefresh: Boolean = true) {
        if (tab == 0) vm.loadOwnJokers(isRefresh) else vm.loadPreviousJokers(isRefresh)
    }


    private inner class JokerListObserver : Observer<Resource<ListItem<JokerItem>>> {
        override fun onChanged(r: Resource<ListItem<JokerItem>>?) {
            r?.action({
                AdapterUtils.updateList(adapter, r.data, r.isRefresh, emptyData)
                // This is true only for a refresh result with null data or no further pages. For
                // example, a refresh with hasMore false gives true, while a load-more result gives
                // false even on the last page.
                viewDataBinding.setVisible(r.isRefresh && (r.data == null || !r.data.hasMore))
            })
        }
    }

    private inner class JokerRefreshObserver : Observer<Resource<ListItem<JokerItem>>> {
        override fun onChanged(r: Resource<ListItem<JokerItem>>?) {
            r?.action({
                AdapterUtils.updateList(adapter, r.data, r.isRefresh, emptyData)
                viewDataBinding.setVisible(r.isRefresh && (r.data == null || !r.data.hasMore))
            })
        }
    }

    companion object {

        /**
         * The tab is stored in the arguments, where the lazy tab property reads it.
         */
        fun newInstance(tab: Int): JokerFragment {
            val bundle = Bundle()
            bundle.putInt("tab", tab)
            val fragment = JokerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
