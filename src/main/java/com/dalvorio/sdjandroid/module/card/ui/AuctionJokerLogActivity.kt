/*
 * Shows a paged list of auction log entries for one pokerId taken from the launching intent, whose
 * extras createArguments builds. OnBindingView sets up the recycler, starts observing
 * JokerVM.auctionJokerLog and requests the first page. Reaching the end of the list asks for more
 * with refresh false. Each emitted Resource updates the header binding, the adapter list through
 * AdapterUtils with an empty-state placeholder, and a joined flag. The bind listener hides divider
 * lines at the list edges.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.binding.ClickableBindingHolder
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.binding.OnBindListener
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.util.AdapterUtils
import com.dalvorio.sdjandroid.databinding.AuctionLogItemBinding as ItemAuctionJokerLogBinding
import com.dalvorio.sdjandroid.databinding.JokerAuctionBinding
import com.dalvorio.sdjandroid.module.card.data.AuctionJokerLogRsp
import com.dalvorio.sdjandroid.module.card.data.AuctionLogItem
import com.dalvorio.sdjandroid.module.card.vm.JokerVM
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration

@Route(path = "/joker/auction/log")
class AuctionJokerLogActivity : BaseActivity<JokerAuctionBinding>() {

    companion object {
        fun createArguments(pokerId: String): Bundle {
            val bundle = Bundle()
            // The key "pokerId" must match the one read by the pokerId property below.
            bundle.putString("pokerId", pokerId)
            return bundle
        }
    }

    override fun getLayout(): Any = R.layout.activity_auction_joker_log

    override fun OnBindingView(savedInstanceState: Bundle?) {
        initRecycler()
        observeData()
        // Passing true marks this request as a refresh, the first page, which updateList and the
        // joined flag both depend on.
        vm.loadAuctionJokerLog(pokerId, true)
    }

    private fun initRecycler() {
        statusbar = viewDataBinding.statusLayout
        val recycler = viewDataBinding.recyclerView
        recycler.adapter = adapter
        viewDataBinding.recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.divider)
                .margin(DensityUtils.dp2px(this, 35f), 0)
                .build())
        adapter.setOnLoadMoreListener(
                object : EndlessAdapter.OnLoadMoreListener {
                    override fun onLoadMore() {
                        // Passing false asks for the next page, which updateList appends instead
                        // of replacing the list.
                        vm.loadAuctionJokerLog(pokerId, false)
                    }
                })
        itemBinder.setBindListener(object : OnBindListener {
            override fun onBind(holder: ClickableBindingHolder<ViewDataBinding>, data: Any?) {
                val binding = holder.binding as ItemAuctionJokerLogBinding
                // For three rows, row 0 hides its top line and row 2 makes its bottom line
                // invisible. INVISIBLE keeps the line's space, while GONE removes it.
                binding.topLine.visibility = if (holder.layoutPosition == 0) View.GONE else View.VISIBLE
                binding.bottomLine.visibility = if (holder.layoutPosition == adapter.items.size - 1) View.INVISIBLE else View.VISIBLE
            }

        })
    }

    private val itemBinder = ClickableBindingType.forLayout(AuctionLogItem::class.java, R.layout.item_auction_joker_log)

    private val adapter = EndlessAdapter(itemBinder, ItemTypes.EMPTY)

    /**
     * The placeholder handed to AdapterUtils.updateList for use when the list is empty.
     */
    private val emptyData  = ListEmptyData("暂无上任记录")

    private fun observeData() {
        vm.auctionJokerLog.observe(this, ResourceObserver())
    }

    inner class ResourceObserver: Observer<Resource<AuctionJokerLogRsp<AuctionLogItem>>> {
        override fun onChanged(resource: Resource<AuctionJokerLogRsp<AuctionLogItem>>?) {
            // Only the first callback passed to action does any work; the second is empty.
            resource?.action(
                    {
                        viewDataBinding.setAuctionLog(resource.data)
                        AdapterUtils.updateList(adapter, resource.data, resource.isRefresh, emptyData)
                        // joined is true only for refresh results that have no data or whose
                        // hasMore is false. A refresh with hasMore true gives false, and load-more
                        // results always give false.
                        viewDataBinding.setJoined(resource.isRefresh && (resource.data == null || !resource.data!!.hasMore))
                    },
                    {
                    })
        }
    }

    /**
     * Created lazily on first use in OnBindingView, once the activity can supply
     * ViewModelProviders.
     */
    private val vm by lazy { ViewModelProviders.of(this).get(JokerVM::class.java) }

    /**
     * A missing extra becomes an empty string instead of null.
     */
    private val pokerId: String by lazy { intent.getStringExtra("pokerId") ?: "" }
}
