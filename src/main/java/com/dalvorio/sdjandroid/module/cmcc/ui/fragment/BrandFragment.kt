/*
 * Builds a refreshable list screen backed by BrandVM. initView looks up the refresh layout and the
 * RecyclerView in the fragment_brand view and attaches the shared refresh and load-more listener
 * objects. It then installs an endless adapter whose String items are bound to item_converted.
 */
package com.dalvorio.sdjandroid.module.cmcc.ui.fragment

import android.support.v7.widget.RecyclerView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.databinding.RefreshListBinding3
import com.dalvorio.sdjandroid.module.cmcc.vm.BrandVM
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter

/**
 * A simple [Fragment] subclass.
 *
 */
class BrandFragment: NewBaseFragment<RefreshListBinding3, BrandVM>() {

    private val itemBinder = ClickableBindingType.forLayout(String::class.java, R.layout.item_converted)
    private val endlessAdapter = EndlessAdapter(itemBinder, ItemTypes.EMPTY)

    override fun getViewModelClass(): Class<BrandVM> {
        return BrandVM::class.java
    }

    override fun initView() {

        // view!! throws if initView runs before the fragment's view exists.
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).apply {
            setOnRefreshListener(BrandFragmentRefreshListener)
        }


        // Both listeners are singleton objects, so every BrandFragment instance shares the same
        // ones.
        endlessAdapter.setOnLoadMoreListener(BrandFragmentLoadMoreListener)
        (view!!.findViewById<RecyclerView>(R.id.list)).apply {
            adapter = endlessAdapter
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_brand
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
