/*
 * Shows a vertical, divided, endless list of EarthMyFriendsListInfo rows supplied by EarthTestVM.
 * setupView wires pull-to-refresh and load-more to vm.refresh, passing true and false
 * respectively, then asks for the first page itself. setupObserver attaches ListObserver to
 * friendsLiveData, and the observer forwards each emitted page with its isRefresh flag to
 * AdapterUtils.updateList. The adapter is the only list state the activity keeps, so every row
 * change arrives through that observer.
 */
package com.dalvorio.sdjandroid.module.earth.ui

import android.arch.lifecycle.Observer
import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.util.AdapterUtils
import com.dalvorio.sdjandroid.databinding.RefreshBinding
import com.dalvorio.sdjandroid.module.earth.data.EarthMyFriendsListInfo
import com.dalvorio.sdjandroid.module.earth.vm.EarthTestVM
import com.gallavik.btmandroid.core.Common.CommonUtil
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration

@Route(path = "/earth/test")
class EarthTestActivity : NewBaseActivity<RefreshBinding, EarthTestVM>() {


    /**
     * Binds each EarthMyFriendsListInfo to the item_earth_my_friend layout; the adapter below
     * builds its rows from it.
     */
    private val itemFactory = ClickableBindingType.forLayout<EarthMyFriendsListInfo>(EarthMyFriendsListInfo::class.java, R.layout.item_earth_my_friend)
    private val adapter = EndlessAdapter<EarthMyFriendsListInfo>(itemFactory, ItemTypes.EMPTY)
    private val emptyData = ListEmptyData("暂无记录")
    override fun getLayout(): Any {
        return R.layout.activity_earth_test
    }

    override fun providerViewModelClass(): Class<EarthTestVM> {
        return EarthTestVM::class.java
    }

    override fun setupView() {
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewDataBinding.recyclerView.adapter = adapter
        // The divider is inset by 3dp, converted to pixels for this screen's density by
        // CommonUtil.dp2px.
        viewDataBinding.recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.divider_earth)
                .margin(CommonUtil.dp2px(this, 3f))
                .build())
        // Pull-to-refresh requests with true and load-more with false; the flag comes back as
        // isRefresh in ListObserver.
        viewDataBinding.refreshLayout.setOnRefreshListener {
            vm.refresh(true)
        }
        adapter.setOnLoadMoreListener {
            vm.refresh(false)
        }
        // The first load goes out as a refresh, so the first page takes the same observer path as
        // a pull-to-refresh.
        vm.refresh(true)
    }

    /**
     * Adds nothing of its own; only the base class's click setup runs.
     */
    override fun setupClick() {
        super.setupClick()
    }

    override fun setupObserver() {
        super.setupObserver()
        vm.friendsLiveData.observe(this, ListObserver())
    }

    private inner class ListObserver : Observer<Resource<ListItem<EarthMyFriendsListInfo>>> {
        override fun onChanged(it: Resource<ListItem<EarthMyFriendsListInfo>>?) {
            // Null emissions are dropped before touching the adapter.
            if (it == null) return
            // The list update is wrapped in Resource.action rather than run directly.
            it.action({
                AdapterUtils.updateList(adapter, it.data, it.isRefresh, ListEmptyData())
            })
        }

    }

}
