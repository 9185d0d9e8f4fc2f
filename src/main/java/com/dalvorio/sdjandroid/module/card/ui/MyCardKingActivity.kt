/*
 * Shows an income summary screen with two tabs of JokerFragment pages whose titles carry counts.
 * OnBindingView binds the status bar view, subscribes to vm.jokerIncome, attaches click handlers
 * and then asks the view model to load. Each non-null income value is bound to the layout and
 * rebuilds the tabs. The tabs are a ViewPager backed by SimplePagerAdapter and a MagicIndicator
 * driven by a CommonNavigator, both fed from the shared titles and fragments lists.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.widget.PagerTitleView
import com.dalvorio.sdjandroid.common.widget.SimplePagerAdapter
import com.dalvorio.sdjandroid.common.widget.indicator.CustomLinePagerIndicator
import com.dalvorio.sdjandroid.databinding.JokerIncomeBinding
import com.dalvorio.sdjandroid.module.card.ui.fragment.JokerFragment
import com.dalvorio.sdjandroid.module.card.vm.JokerVM
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.gallavik.btmandroid.core.ext.onClick
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = "/card/myKing")
class MyCardKingActivity : BaseActivity<JokerIncomeBinding>() {
    /**
     * The navigator adapter reads this list for its count and labels, so it is filled before the
     * adapter is attached.
     */
    private val titles = mutableListOf<String>()
    private var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Created on first access and scoped to this activity through ViewModelProviders.
     */
    private val vm by lazy { ViewModelProviders.of(this)[JokerVM::class.java] }

    override fun getLayout(): Any = R.layout.activity_my_card_king

    override fun OnBindingView(savedInstanceState: Bundle?) {
        initStatusBar()
        observeIncome()
        bindClickListeners()
        vm.loadJokerIncome()
    }

    private fun initStatusBar() {
        statusbar = viewDataBinding.divider
    }

    /**
     * Runs on every income emission. Clearing both lists keeps exactly two tabs, and a new adapter
     * and navigator replace the old ones each time.
     */
    private fun setupTabs(curCount: String, expiredCount: String) {
        titles.clear()
        // With curCount "3", this title ends in "(3)".
        titles.add(0, "现有牌王($curCount)")
        titles.add(1, "失效牌王($expiredCount)")
        fragments.clear()
        // The argument given to newInstance equals the tab position, 0 and 1.
        fragments.add(0, JokerFragment.newInstance(0))
        fragments.add(1, JokerFragment.newInstance(1))
        val viewPager: ViewPager = viewDataBinding.viewPager
        viewPager.adapter = SimplePagerAdapter(supportFragmentManager, fragments.toTypedArray())
        val commonNavigatorAdapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                // Throws if the library passes a null context.
                return CustomLinePagerIndicator(context!!).apply {
                    startColor = resources.getColor(R.color.cffca36)
                    endColor = resources.getColor(R.color.cffca36)
                    offset = 20
                }
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                return PagerTitleView(context!!).apply {
                    text = titles[index]
                    setOnClickListener {
                        // Tapping a title moves the pager to that tab's page.
                        viewDataBinding.viewPager.currentItem = index
                    }
                }
            }
        }
        val commonNaviagator = CommonNavigator(this)
        val indicator = viewDataBinding.magicIndicator
        indicator.let {
            it.navigator = commonNaviagator
            commonNaviagator.let {
                // Adjust mode lets the tab titles share the indicator's width.
                it.isAdjustMode = true
                it.adapter = commonNavigatorAdapter
                // Forwards the pager's scroll and selection events to the indicator so both stay
                // in step.
                ViewPagerHelper.bind(viewDataBinding.magicIndicator, viewPager)
                // Marks the first tab as selected when the tabs are built.
                it.onPageSelected(0)
            }
        }
    }

    private fun observeIncome() {
        vm.jokerIncome
                .observe(this@MyCardKingActivity, Observer {
                    // Null values are ignored, so the tabs are built only after real data arrives.
                    it?.run {
                        viewDataBinding.setInfo(this)
                        setupTabs(cur_joker_num, pre_joker_num)
                    }
                })
    }

    private fun bindClickListeners() {
        viewDataBinding.recordText.onClick { NavigationUtil.navigateTo("/joker/auction/record", this) }
        viewDataBinding.tipsLayout.onClick { NavigationUtil.navigateWithBundle("/card/list", activity, CardListActivity.CardListArgs.buildArgs(0, 1)) }
    }

}
