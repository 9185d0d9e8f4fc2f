/*
 * Lets the user pick one package from a two-column grid and returns it through onPackageSelected.
 * The selection lives in each item's isSelected flag inside the passed list, not in the adapter. A
 * tap rewrites those flags and redraws the grid, and the confirm button reads them back to find
 * the choice.
 */
package com.dalvorio.sdjandroid.module.cmcc.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.GridLayoutManager
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.binding.OnItemClickListener
import com.dalvorio.sdjandroid.common.util.showToast as toast
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog
import com.dalvorio.sdjandroid.databinding.ListHeaderBinding
import com.dalvorio.sdjandroid.module.cmcc.data.PackageItem
import com.gallavik.btmandroid.core.ext.click
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter

class ChoosePackageDialog(context: Context, val packages: List<PackageItem>, val onPackageSelected: (PackageItem) -> Unit)
    : BaseDialog(context) {
    private val binding: ListHeaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_choose_gift, null, false)
    private val itemBinder = ClickableBindingType.forLayout(PackageItem::class.java, R.layout.item_choose_gift)
    private val adapter = SingleTypeAdapter<PackageItem>(itemBinder)

    init {
        setView(binding.root)
        setupList()
        setupClicks()
    }

    private fun setupList() {
        setDimAmount(0.7f)
        binding.list.layoutManager = GridLayoutManager(context, 2)
        binding.list.adapter = adapter
        // Caps the list at two thirds of screen height, and the float division keeps precision.
        // For example, 2000 px gives 2000 / 3f * 2 = 1333.3, truncated to 1333, where integer math
        // would give 1332.
        binding.list.maxHeight = (ScreenUtils.getScreenHeight() / 3f * 2).toInt()
        adapter.setItems(packages)
        adapter.notifyDataSetChanged()
    }

    private fun setupClicks() {
        itemBinder.setItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, id: Long) {
                // Sets true only at the tapped position and false everywhere else, so at most one
                // item is selected.
                packages.forEachIndexed { index, packageItem ->
                    packageItem.isSelected = index == position
                }
                adapter.notifyDataSetChanged()
            }

        })

        binding.btn.click {
            val index = packages.indexOfFirst { it.isSelected }
            // If no item is selected, it shows a toast and leaves the dialog open.
            if(index == -1) {
                context.toast("请选择礼包")
                return@click
            }

            val pkg = packages[index]
            onPackageSelected(pkg)
            dismiss()
        }
    }

}
