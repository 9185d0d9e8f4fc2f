/*
 * Shows one paged list of PublishedItem rows for the tab string passed in its arguments, loading
 * through PublishedInfoVM and applying each response to an EndlessAdapter. The first view
 * creation, pull-to-refresh and reload all request a fresh list, while reaching the end requests
 * more with refresh set to false. Responses arrive through publishedListData and go through
 * handleListResp. A CancelPubEvent from the EventBus updates the matching row in place, and
 * tapping a row opens its detail page by pubId.
 */
package com.dalvorio.sdjandroid.module.circle.ui.fragment

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.View

import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.databinding.FrameRefreshBinding
import com.dalvorio.sdjandroid.common.util.handleListResp
import com.dalvorio.sdjandroid.common.util.hasItems
import com.dalvorio.sdjandroid.common.util.isValidIndex
import com.dalvorio.sdjandroid.common.util.lazyArgument
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.module.circle.data.PublishedItem
import com.dalvorio.sdjandroid.module.circle.event.CancelPubEvent
import com.dalvorio.sdjandroid.module.circle.ui.PublishDetailsActivity
import com.dalvorio.sdjandroid.module.circle.vm.PublishedInfoVM
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter

import kotlinx.android.synthetic.main.fragment_published_info_sub.*

class PublishedInfoSubFragment : NewBaseFragment<FrameRefreshBinding, PublishedInfoVM>(){
    // The click listener set in initListeners is attached to this same binding object, which is
    // how rows report taps.
    private val itemBinding = ClickableBindingType.forLayout(PublishedItem::class.java,
        R.layout.item_published_info)
    private val adapter = EndlessAdapter(itemBinding, ItemTypes.EMPTY)
    // Reads the "tab" value stored by newInstance and falls back to "0" when it is absent.
    private val tab by lazyArgument("tab", "0")

    override fun getViewModelClass() = PublishedInfoVM::class.java

    override fun getLayoutId(): Int {
        return R.layout.fragment_published_info_sub
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the first page as soon as the view exists, with refresh defaulting to true.
        requestList()
    }

    override fun initView() {
        setStateView(refresh)
        refresh.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestList()
            }

        })
        adapter.setOnLoadMoreListener(object :EndlessAdapter.OnLoadMoreListener{
            override fun onLoadMore() {
                // Passing false asks for more items instead of a fresh reload.
                requestList(false)
            }

        })
        list.adapter = adapter

    }

    override fun observeData() {
        super.observeData()
        EventBus.toObservable(CancelPubEvent::class.java).bindLifecycle(this).subscribe({ event ->
            val position = adapter.items.indexOfFirst {  (it as? PublishedItem)?.pubId == event.pubId }
            // Stops here when the position is not a valid index, for example -1 when the event's
            // pubId is not in this list.
            if(!adapter.isValidIndex(position))return@subscribe
            // Changes the existing item in place, then rebinds only that row.
            val item = adapter.getItem(position) as PublishedItem
            item.pubState = 5 //取消申请
            adapter.notifyItemChanged(position)

        })



        // Every list response is handed to handleListResp, whether it is a fresh load or a
        // load-more.
        viewModel.publishedListData.observe(this, Observer {
            adapter.handleListResp(it)
        })
    }

    override fun initListeners() {
        itemBinding.setItemClickListener {view,position, _->
            val item = adapter.getItem(position)
            // Taps on rows of any other type are ignored.
            if(item is PublishedItem){
                NavigationUtil.navigateWithBundle("/circle/publishDetail", view.context, PublishDetailsActivity.createBundle(item.pubId))
            }

        }

    }

    override fun finishRefresh() {
        refresh.finishRefresh()
    }

    override fun onReload() {
        requestList()
    }

    // Only the load-more listener passes false. The first load, pull-to-refresh and onReload all
    // use the default of true.
    private fun requestList(refresh :Boolean = true){
        viewModel.loadPublishedList(refresh, tab)
    }

    // Load-more and refresh are both enabled only once the adapter holds items.
    override fun isEnableLoadMore(): Boolean {
        return adapter.hasItems()
    }

    override fun isEnableRefresh(): Boolean {
        return adapter.hasItems()
    }




    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory{
        /**
         * Stores the tab under the "tab" key that lazyArgument reads back.
         */
        fun newInstance(tab:String):PublishedInfoSubFragment{
            val fragment = PublishedInfoSubFragment()
            val bundle = Bundle()
            bundle.putString("tab", tab)
            fragment.arguments = bundle
            return fragment
        }
    }
}
