/*
 * Shows one of two transfer-hall tabs, chosen by the "tab" argument that newInstance sets. On bind
 * it picks the heading from the tab. It then fills an EndlessAdapter with a locally built page of
 * six TransferRsp items through AdapterUtils.updateList, which is also handed an empty-state item.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.os.Bundle
import android.view.View
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment
import com.dalvorio.sdjandroid.common.util.AdapterUtils
import com.dalvorio.sdjandroid.databinding.SingleTextListBinding
import com.dalvorio.sdjandroid.module.card.data.TransferRsp
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter

class TransferHallFragment : BaseFragment<SingleTextListBinding>() {
    private val tab by lazy {
        // Both missing arguments and a missing key yield 0, the first tab.
        arguments?.getInt("tab") ?: 0
    }

    private val itemProvider = ClickableBindingType.forLayout(TransferRsp::class.java, R.layout.item_transfer_hall)
    private val adapter = EndlessAdapter(itemProvider, ItemTypes.EMPTY)
    private val emptyData = ListEmptyData("暂无数据")

    override fun setLayout(): Any = R.layout.fragment_transfer_hall

    override fun onBindView(savedInstanceState: Bundle?, rootView: View) {
        initList()
    }

    private fun initList() {
        // Only 0 selects the first heading; every other value, such as 1 or -1, shows the second.
        if (tab == 0) {
            viewDataBinding.setText("我的转让")
        } else {
            viewDataBinding.setText("我的收购")
        }

        val data = ListItem<TransferRsp>()
        data.page_size = 20
        data.page = 1
        data.list = arrayListOf(TransferRsp("1", 1),
                TransferRsp("1", 2),
                TransferRsp("1", 3),
                TransferRsp("1", 1),
                TransferRsp("1", 2),
                TransferRsp("1", 3))

        // The list is filled before the adapter is attached, so the rows are present when the
        // RecyclerView first lays out.
        AdapterUtils.updateList(adapter, data, true, emptyData)
        viewDataBinding.recyclerView.adapter = adapter
    }

    companion object Factory {
        /**
         * Build instances through this factory rather than the constructor, so the tab travels in
         * the arguments bundle that the fragment keeps when it is recreated.
         */
        fun newInstance(tab: Int): TransferHallFragment {
            val args = Bundle().apply {
                putInt("tab", tab)
            }
            val inst = TransferHallFragment()
            inst.arguments = args
            return inst
        }
    }
}
