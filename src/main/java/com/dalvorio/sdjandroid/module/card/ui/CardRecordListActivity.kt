/*
 * Shows two pages of the same record fragment under a tabbed indicator, one page built with
 * argument 0 and one with argument 1. OnBindingView hands off to setupViews. setupViews fills the
 * titles and fragments lists in matching order and builds the pager adapter and an IndicatorHelper
 * from them. It then installs the helper in the navigator, binds the indicator to the pager, and
 * finally selects the page named by the "type" extra.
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
import com.dalvorio.sdjandroid.databinding.ViewPagerTabBinding
import com.dalvorio.sdjandroid.module.card.ui.fragment.CardRecordFragment
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/card/record")
class CardRecordListActivity : BaseActivity<ViewPagerTabBinding>() {
    /**
     * Parallel to fragments: the title at index i labels the page at index i.
     */
    private val titles = mutableListOf<String>()
    private var fragments: MutableList<Fragment> = mutableListOf()
    private val tabs by lazy { CommonNavigator(this) }
    /**
     * Starting page from the "type" extra, 0 when absent.
     */
    private val tabIndex by lazy {
        intent.getIntExtra("type", 0)
    }


    override fun getLayout(): Any = R.layout.activity_card_record_list

    override fun OnBindingView(savedInstanceState: Bundle?) {
        setupViews()
    }

    private fun setupViews() {
        titles.add(0, "单张扑克")
        titles.add(1, "整副扑克")

        // Each argument equals its page index, so page 0 and page 1 get separate instances.
        fragments.add(0,CardRecordFragment.newInstance(0))
        fragments.add(1,CardRecordFragment.newInstance(1))
        statusbar = viewDataBinding.divider

        viewDataBinding.viewPager.apply {

            adapter = SimplePagerAdapter(supportFragmentManager, fragments.toTypedArray())
            // IndicatorHelper receives the pager as well as the titles, and it is styled exactly
            // as in CardListActivity.
            val titleHelper = IndicatorHelper(titles, viewDataBinding.viewPager).apply {
                this@CardRecordListActivity.run {
                    textColors = ContextCompat.getColorStateList(this, R.color.color222222)
                }

                textSize = 18
                selectedTextSize = 18
                lineHeight = 0.5f
                padding = 15
                indicatorWidth = DensityUtils.dp2px(this@CardRecordListActivity, 100f)


            }

            // The navigator gets its adapter here and is then installed on the indicator below.
            tabs.adapter = titleHelper
            viewDataBinding.magicIndicator.apply {
                navigator = this@CardRecordListActivity.tabs
                ViewPagerHelper.bind(this, viewDataBinding.viewPager)
            }

            // Selected after the indicator is bound, so the indicator moves to the starting tab as
            // well.
            viewDataBinding.viewPager.currentItem = tabIndex

        }

    }


}
