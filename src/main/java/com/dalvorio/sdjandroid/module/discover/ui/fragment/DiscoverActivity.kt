/*
 * Shows the discover screen as a three-column grid of DiscoverItem entries that DiscoverVM loads
 * and flattens. A pull-to-refresh, every onResume and onReload all go through requestData, which
 * asks the view model to load again. The view model posts its list to discoverItems, and the
 * observer here replaces the adapter's contents. One MultiTypeAdapter, built in init from two
 * layout providers, is shared by the span lookup, the click handler, the observer and the loading
 * and error checks. Title rows use type "-1" to take a full row, and a tap on an item is routed by
 * its url or its type.
 */
package com.dalvorio.sdjandroid.module.discover.ui.fragment

import android.arch.lifecycle.Observer
import android.support.v7.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.databinding.ImageRecyclerBinding
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.binding.OnItemClickListener
import com.dalvorio.sdjandroid.common.util.AdapterUtils
import com.dalvorio.sdjandroid.module.discover.data.DiscoverItem
import com.dalvorio.sdjandroid.module.discover.vm.DiscoverVM
import com.dalvorio.sdjandroid.present.RoleInfoPresent
import com.dalvorio.sdjandroid.present.Router
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.MultiTypeAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolderProvider
import kotlinx.android.synthetic.main.activity_discover.*

@Route(path = "/app/MeDiscoverActivity")
class DiscoverActivity : NewBaseActivity<ImageRecyclerBinding, DiscoverVM>() {
    // Layout provider for category title rows. setupClick attaches a listener only to
    // itemProvider, never to this one.
    private val titleItemProvider: ClickableBindingType<*> =
        ClickableBindingType.forLayout<DiscoverItem>(
            DiscoverItem::class.java,
            R.layout.item_discover_title, 0
        )
    private val itemProvider: ClickableBindingType<*> = ClickableBindingType.forLayout<DiscoverItem>(
        DiscoverItem::class.java,
        R.layout.item_discover, 1
    )

    // Assigned once in init. Every position lookup in this class casts the item to DiscoverItem,
    // so both providers must hold only DiscoverItem rows.
    private val adapter: MultiTypeAdapter

    override fun getLayout(): Int {
        return R.layout.activity_discover
    }

    override fun providerViewModelClass(): Class<DiscoverVM> {
        return DiscoverVM::class.java
    }


    // A pull-to-refresh reloads through the same path as onResume and onReload, so all three show
    // data the same way.
    override fun setupView() {
        refresh.setOnRefreshListener(OnRefreshListener { requestData() })
        list.setFocusable(false)
        list.setAdapter(adapter)
        val manager = GridLayoutManager(this, 3)
        // Span size is worked out per row. Example: a category with four items gives a title row
        // spanning 3, then one row of 3 items and one row of 1.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item: DiscoverItem =
                    adapter.getItem(position) as DiscoverItem
                // Category title rows take the whole row
                return if (item.type == "-1") 3 else 1
            }
        }
        list.setLayoutManager(manager)
    }


    // Only normal item rows get this listener. The checks run in order and the first match wins: a
    // web url opens directly, then a url with "tab=", then type "8", and otherwise the url is used
    // as a route path.
    override fun setupClick() {
        itemProvider.setItemClickListener(OnItemClickListener { view, position, id ->
            val item: DiscoverItem =
                adapter.getItem(position) as DiscoverItem
            if (Router.isWebUrl(item.url)) {
                Router.navigate(view.getContext(), item.url)
            } else if (item.url.contains("tab=")) {
                // Takes the text between the first and second "tab=". For "x?tab=step" the split
                // gives ["x?", "step"], so it opens StepActivity. A value that is not one of the
                // five keys below opens nothing.
                val tab = item.url.split("tab=")[1]
                when (tab) {
                    "money" -> {
                        Router.navigate(view.getContext(), "/app/MoneyShopActivity")
                    }
                    "step" -> {
                        Router.navigate(view.getContext(), "/app/StepActivity")
                    }
                    "wrm" -> {
                        Router.navigate(view.getContext(), "/app/circle")
                    }
                    "adventure" -> {
                        Router.navigate(view.getContext(), "/app/explore")
                    }
                    "poker" -> {
                        Router.navigate(view.getContext(), "/app/PokerActivity")
                    }
                }
            } else if (item.type == "8") {
                RoleInfoPresent(
                    this@DiscoverActivity, this@DiscoverActivity
                ).refreshRoleCode()
            } else {
                Router.navigateRoutePath(item.url)
            }
        })
        btn_back.setOnClickListener { onBackPressed() }
    }

    private fun requestData() {
        vm.loadDiscoverIndex()
    }

    override fun onReload() {
        requestData()
    }

    // Returns true only while the adapter has no items. A reload after the list is filled
    // therefore asks for no loading view.
    override fun isShowLoadingOnReqStart(): Boolean {
        return AdapterUtils.isEmpty(adapter)
    }

    // Uses the same empty check, so an error view is asked for only when there is nothing on
    // screen yet.
    override fun isShowErrorOnReqError(): Boolean {
        return AdapterUtils.isEmpty(adapter)
    }

    // Reloads every time the screen comes back to the foreground, for example after returning from
    // a routed screen.
    override fun onResume() {
        super.onResume()
        requestData()
    }

    override fun setupObserver() {
        super.setupObserver()
        // A null value leaves the current list in place. A non-null list replaces all items and
        // redraws the whole grid.
        vm.discoverItems.observe(this, Observer<List<DiscoverItem>> { discoverItems ->
            if (discoverItems != null) {
                adapter.setItems(discoverItems)
                adapter.notifyDataSetChanged()
            }
        })
    }

    // Runs after the property initializers declared above it, so both providers already exist when
    // the adapter is built.
    init {
        adapter = MultiTypeAdapter(itemProvider as ItemHolderProvider<*>, titleItemProvider as ItemHolderProvider<*>)
    }
}
