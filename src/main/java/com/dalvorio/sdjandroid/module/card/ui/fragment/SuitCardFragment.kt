/*
 * Shows suite cards in a pull-to-refresh list backed by CardListVM. onBindView first wires the
 * views and the LiveData observer, then shows a loader and asks the view model to load.
 * Pull-to-refresh and any posted CardEvent trigger that same load. Each delivered result stops
 * both the refresh header and the loader and, when it is non-null, fills the headings and the
 * adapter. Row buttons are bound by SuiteCardItemBinder, which calls back through this fragment.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment
import com.dalvorio.sdjandroid.databinding.RefreshListBinding4
import com.dalvorio.sdjandroid.module.card.data.SuiteCardItem
import com.dalvorio.sdjandroid.module.card.event.CardEvent
import com.dalvorio.sdjandroid.module.card.vm.CardListVM
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader
import com.gallavik.btmandroid.core.widget.MyHeaderF8
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration
import io.reactivex.functions.Consumer

class SuitCardFragment : BaseFragment<RefreshListBinding4>() {

    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
     * configuration changes; lazy defers the lookup until first use.
     */
    private val vm by lazy {
        ViewModelProviders.of(this).get(CardListVM::class.java)
    }

    /**
     * The same provider backs the adapter, so the bind listener set in initViews applies to every
     * row the adapter creates.
     */
    private val itemProvider = ClickableBindingType.forLayout(SuiteCardItem::class.java, R.layout.item_suit_card)
    private val adapter = SingleTypeAdapter<SuiteCardItem>(itemProvider)

    override fun setLayout(): Any = R.layout.fragment_suit_card

    override fun onBindView(savedInstanceState: Bundle?, rootView: View) {
        initViews()
        observeData()
        // The loader shown here is dismissed only inside the observer, which runs whether the
        // result is null or not.
        BlockChainLoader.showLoading(activity)
        vm.loadSuiteCardList(activity)
    }

    @SuppressLint("CheckResult")
    private fun initViews() {
        viewDataBinding.refreshLayout.setRefreshHeader(MyHeaderF8(activity))
        viewDataBinding.refreshLayout.setOnRefreshListener { vm.loadSuiteCardList(activity) }
        viewDataBinding.recyclerView.adapter = adapter
        // Transparent 15dp dividers act as spacing between cards, including one after the last
        // card.
        viewDataBinding.recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .color(android.R.color.transparent)
                .size(DensityUtils.dp2px(context, 15f))
                .showLastDivider()
                .build())
        viewDataBinding.recyclerView.isFocusable = false
        viewDataBinding.recyclerView.isFocusableInTouchMode = false

        itemProvider.setBindListener(SuiteCardItemBinder(this))

        // reload the list whenever a card event is posted
        EventBus.toObservable(CardEvent::class.java)
                .bindLifecycle(this)
                .subscribe(Consumer {
                    vm.loadSuiteCardList(activity)
                })
    }

    private fun observeData() {
        vm.suiteCardListData.observe(this, Observer {
            // Refresh and loader are stopped before the null check, so a null result does not
            // leave either of them spinning.
            viewDataBinding.refreshLayout.finishRefresh()
            BlockChainLoader.stopLoading()
            if (it != null) {
                viewDataBinding.setSubtitleText(it.title)
                viewDataBinding.setTitleText(it.total_num)
                // The whole list is replaced and redrawn on every load, whether it came from the
                // first bind, a refresh or a card event.
                adapter.setItems(it.list)
                adapter.notifyDataSetChanged()
            }
        })
    }
}
