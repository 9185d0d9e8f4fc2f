/*
 * Hosts a two-page ViewPager under a tabbed indicator. OnBindingView fills the parallel titles and
 * fragments lists, then setupViews builds the pager adapter from the fragments and an
 * IndicatorHelper from the titles, hands the helper to the navigator, and binds the indicator to
 * the pager. The first page shown comes from the "type" extra, and the first fragment is built
 * with the "level" extra. CardListArgs builds a Bundle that holds both keys.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.widget.SimplePagerAdapter
import com.dalvorio.sdjandroid.common.widget.indicator.IndicatorHelper
import com.dalvorio.sdjandroid.databinding.IndicatorPagerBinding2
import com.dalvorio.sdjandroid.module.card.ui.fragment.SingleCardFragment
import com.dalvorio.sdjandroid.module.card.ui.fragment.SuitCardFragment
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/card/list")
class CardListActivity : BaseActivity<IndicatorPagerBinding2>() {
    /**
     * Tab titles. The title at index i labels the fragment at index i in fragments, because the
     * pager and the indicator are built from the two lists separately.
     */
    private val titles = mutableListOf<String>()
    private var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Created lazily, on first use in setupViews, because the navigator takes the activity as its
     * context.
     */
    private val tabs by lazy { CommonNavigator(this) }
    /**
     * Index of the starting page, read from the "type" extra and 0 when absent.
     * CardListArgs.buildArgs writes the same key.
     */
    val tabIndex by lazy {
        intent.getIntExtra("type", 0)
    }
    /**
     * Defaults to 1 when the extra is absent. Only the first fragment receives it.
     */
    private val level by lazy {
        intent.getIntExtra("level", 1)
    }


    override fun getLayout(): Any = R.layout.activity_card_list

    override fun OnBindingView(savedInstanceState: Bundle?) {
        titles.add(0, "单张扑克")
        titles.add(1, "整副扑克")

        // Added in the same order as titles, so tab 0 shows the fragment built with level.
        fragments.add(0,SingleCardFragment.newInstance(level))
        fragments.add(1,SuitCardFragment())
        setupViews()
    }


    private fun setupViews() {
        statusbar = viewDataBinding.divider

        viewDataBinding.viewPager.apply {

            adapter = SimplePagerAdapter(supportFragmentManager, fragments.toTypedArray())
            val titleHelper = IndicatorHelper(titles, viewDataBinding.viewPager).apply {
                this@CardListActivity.run {
                    textColors = ContextCompat.getColorStateList(this, R.color.color222222)
                }

                textSize = 18
                selectedTextSize = 18
                lineHeight = 0.5f
                padding = 15
                indicatorWidth = DensityUtils.dp2px(this@CardListActivity, 100f)


            }

            // Adjust mode makes the navigator spread the two tabs across the available width.
            tabs.isAdjustMode = true
            tabs.adapter = titleHelper
            viewDataBinding.indicator.apply {
                navigator = this@CardListActivity.tabs
                // The bind forwards the pager's scroll and selection events to the indicator, so
                // the indicator follows swipes.
                ViewPagerHelper.bind(this, viewDataBinding.viewPager)
            }

            // Set last, after the adapter and indicator are attached, so the indicator also moves
            // to the requested tab. For example, type 1 opens the second page.
            viewDataBinding.viewPager.currentItem = tabIndex

        }

    }

    /**
     * Builds the extras this activity reads: "type" selects the starting tab and "level" goes to
     * the first fragment.
     */
    object CardListArgs {
        @JvmStatic
        fun buildArgs(type: Int, level: Int): Bundle {
            return Bundle().apply {
                putInt("type", type)
                putInt("level", level)
            }
        }
    }

}
