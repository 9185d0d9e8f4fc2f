/*
 * Shows a screen of four tabs over a pager, reached through the route "/app/BrandActivity" with
 * BrandMainVM as its view model. When the base class calls setupView, a CommonNavigator is built
 * whose TabAdapter makes one styled title per entry in tabTitles plus a single line indicator. The
 * navigator is bound to view_pager so swipes move the tab highlight, and each title's click
 * listener sets the pager's current item to that tab's index.
 */
package com.dalvorio.sdjandroid.module.cmcc.ui

import android.content.Context
import android.graphics.Color
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.common.widget.PagerTitleView
import com.dalvorio.sdjandroid.common.widget.indicator.CustomLinePagerIndicator
import com.dalvorio.sdjandroid.databinding.TabPagerBinding2
import com.dalvorio.sdjandroid.module.cmcc.vm.BrandMainVM

import kotlinx.android.synthetic.main.activity_brand.*
import kotlinx.android.synthetic.main.activity_brand.view.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = "/app/BrandActivity")
class BrandActivity : NewBaseActivity<TabPagerBinding2, BrandMainVM>() {

    /**
     * List order fixes each tab's index and so the pager page it selects; the adapter's count and
     * titles both come from this list.
     */
    private val tabTitles =
        arrayListOf(
            "所有发布",
            "发布成功",
            "审核中",
            "审核不通过"
        )


    override fun getLayout() = R.layout.activity_brand

    override fun providerViewModelClass() = BrandMainVM::class.java

    override fun setupView() {
        initIndicator()
    }


    private fun initIndicator() {
        val commonNavigator = CommonNavigator(this)
        // With adjust mode off, titles keep their own width instead of sharing the bar's width
        // evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = TabAdapter()
        lyt_tabs.navigator = commonNavigator
        ViewPagerHelper.bind(lyt_tabs, view_pager)
        // Marks the first tab selected at once, before any page-change event from the pager
        // arrives.
        lyt_tabs.onPageSelected(0)
    }

    inner class TabAdapter : CommonNavigatorAdapter() {

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            // Throws if the navigator passes a null context.
            val titleView = PagerTitleView(context!!)
            titleView.text = tabTitles[index]
            titleView.mNormalSize = 14f
            titleView.mSelectSize = 16f
            titleView.mNorColor = Color.parseColor("#222222")
            titleView.mSelectColor = Color.parseColor("#D99B5C")
            titleView.setOnClickListener(TabClickListener(titleView, this, index))
            return titleView
        }

        override fun getCount() = tabTitles.size

        override fun getIndicator(context: Context?): IPagerIndicator? {
            val indicator = CustomLinePagerIndicator(context!!)
            indicator.startColor = Color.parseColor("#D99B5C")
            indicator.endColor = Color.parseColor("#D99B5C")
            indicator.offset = 20
            return indicator
        }
    }


    /**
     * Nested rather than inner, so it holds no reference to the activity.
     */
    private class TabClickListener(
        private val titleView: PagerTitleView,
        private val adapter: TabAdapter,
        private val index: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Looks up view_pager through the title view's root view synthetic accessor rather
            // than the activity's.
            val pager = titleView.rootView.view_pager
            // With the titles above, tapping "审核中" (index 2) shows pager page 2.
            pager.currentItem = index
        }

    }

}
