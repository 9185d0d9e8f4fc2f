/*
 * Shows the wonder bonus screen, binding MiracleProfitVM's WonderBonusInfo to the layout and
 * drawing five grid slots. setupView seeds five null slots into items, hands that list to the
 * adapter and then calls loadWonderBonus. The observer writes "earthWonder" into the first
 * userEarthWonderNum slots of the same list and redraws. Because items is shared by both steps,
 * the loop's minOf bound means an emission that arrives before seeding marks nothing. Clicks open
 * EarthProfitRecordDialog or go back, both through ViewClickUtils.singleClick.
 */
package com.dalvorio.sdjandroid.module.earth.ui

import android.arch.lifecycle.Observer
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.util.ToastUtils2
import com.dalvorio.sdjandroid.databinding.EarthWonderBonusBinding
import com.dalvorio.sdjandroid.module.earth.data.WonderBonusInfo
import com.dalvorio.sdjandroid.module.earth.ui.dialog.EarthProfitRecordDialog
import com.dalvorio.sdjandroid.module.earth.vm.MiracleProfitVM
import com.gallavik.btmandroid.core.util.ViewClickUtils
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.activity_miracle_profit.*

@Route(path = "/miracle/prifit")
class MiracleProfitActivity : NewBaseActivity<EarthWonderBonusBinding, MiracleProfitVM>() {

    // Each slot, whether null or "earthWonder", is bound to the item_profit_earth_wonder layout.
    private val itemFactory = ClickableBindingType.forLayout<String>(String::class.java, R.layout.item_profit_earth_wonder)
    private val adapter = SingleTypeAdapter<String>(itemFactory)
    // Holds null for an empty slot and "earthWonder" for a filled one; the same list is reused on
    // every update.
    private val items: ArrayList<String?> = arrayListOf()

    override fun getLayout(): Any {
        return R.layout.activity_miracle_profit
    }

    override fun providerViewModelClass(): Class<MiracleProfitVM> {
        return MiracleProfitVM::class.java
    }

    override fun setupView() {
        viewDataBinding.list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewDataBinding.list.adapter = adapter
        // The 5-column grid is the manager in effect, one column per seeded slot.
        viewDataBinding.list.layoutManager = GridLayoutManager(this, 5)
        // Dividers are 10dp drawables inset by 15dp, converted with ToastUtils2.dp2px.
        list.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.divider_h10dp)
                .margin(ToastUtils2.dp2px(this, 15f))
                .build())


        // Five null slots, one per grid column, so the grid shows all positions before any data
        // arrives.
        for (i in 0..4) {
            items.add(null)
        }
        adapter.items = items as MutableList<String>?
        adapter.notifyDataSetChanged()


        // Fits the status bar above toobar and switches it to dark font.
        immersionBar.titleBar(toobar).statusBarDarkFont(true).init()
        vm.loadWonderBonus()
    }

    override fun setupClick() {
        ViewClickUtils.singleClick(btn_profit) { EarthProfitRecordDialog(this).show() }
        ViewClickUtils.singleClick(btn_back) { this@MiracleProfitActivity.onBackPressed() }
    }

    override fun setupObserver() {
        super.setupObserver()
        vm.wonderBonus.observe(this, object : Observer<WonderBonusInfo?> {
            override fun onChanged(it: WonderBonusInfo?) {
                if (it == null) return
                viewDataBinding.bonusInfo = it
                // Example: userEarthWonderNum 3 marks slots 0 to 2 and leaves slots 3 and 4 null;
                // 0 or less skips the loop.
                if (it.userEarthWonderNum > 0) {
                    // The index is bounded by both userEarthWonderNum and the five seeded slots,
                    // so a count above 5 marks only those slots.
                    for (i in 0 until minOf(it.userEarthWonderNum, items.size)) {
                        // Only null slots are written, so slots marked by an earlier emission stay
                        // marked even if a later count is smaller.
                        if (items[i] == null) {
                            items[i] = "earthWonder"
                        }
                    }
                }
                // Reassigning and notifying redraws the whole grid with the newly marked slots.
                adapter.items = items as MutableList<String>?
                adapter.notifyDataSetChanged()
            }
        })
    }

}
