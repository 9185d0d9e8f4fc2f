/*
 * Builds an auction hall screen with three tabs, each an AuctionFragment created with index 0, 1
 * or 2, inside a ViewPager linked to a MagicIndicator tab strip. initView does all the wiring: it
 * listens for JokerUrlEvent to set the bound title, fills titles and fragments in matching order,
 * then attaches the pager adapter and the navigator. Tapping the second tab flips the shared
 * sorted flag, swaps the sort icon and posts a SortEvent with the new value. Selecting any other
 * page forces the flag back to false.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.widget.PagerTitleView
import com.dalvorio.sdjandroid.common.widget.SimplePagerAdapter
import com.dalvorio.sdjandroid.common.widget.indicator.CustomLinePagerIndicator
import com.dalvorio.sdjandroid.databinding.TabPageBinding
import com.dalvorio.sdjandroid.module.card.event.JokerUrlEvent
import com.dalvorio.sdjandroid.module.card.event.SortEvent
import com.dalvorio.sdjandroid.module.card.ui.fragment.AuctionFragment
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.rx.bindLifecycle
import io.reactivex.functions.Consumer
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = "/joker/auction/hall")
class AuctionHallActivity: BaseActivity<TabPageBinding>() {
    override fun getLayout(): Any = R.layout.activity_auction_hall

    override fun OnBindingView(savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        statusbar = viewDataBinding.divider
        // The subscription goes through bindLifecycle with this activity, and the url of each
        // JokerUrlEvent replaces the bound title.
        bindLifecycle(EventBus.toObservable(JokerUrlEvent::class.java), this)
                .subscribe(object : Consumer<JokerUrlEvent> {
                    override fun accept(event: JokerUrlEvent) {
                        viewDataBinding.setTitle(event.url)
                    }
                })

        // titles and fragments are filled by index so that tab n shows titles[n] and pages to
        // fragments[n]. Neither list is cleared first, so initView must run only once per
        // instance.
        titles.add(0, "全部竞拍")
        titles.add(1, "竞拍排名")
        titles.add(2, "最新竞拍")
        fragments.add(0, AuctionFragment.newInstance(0))
        fragments.add(1, AuctionFragment.newInstance(1))
        fragments.add(2, AuctionFragment.newInstance(2))
        val pager = viewDataBinding.viewPager
        // The order of the array sets the page order, which must match the order of titles.
        pager.adapter = SimplePagerAdapter(supportFragmentManager, fragments.toTypedArray())
        val adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context?, position: Int): IPagerTitleView {
                // The `!!` throws if the indicator library passes a null context.
                val titleView = PagerTitleView(context!!)
                titleView.setText(titles[position])
                titleView.setOnClickListener(
                        object: View.OnClickListener {
                            override fun onClick(v: View) {
                                val pager = viewDataBinding.viewPager
                                // A tap first jumps to that tab's page, then handles sorting only
                                // for the ranking tab.
                                pager.setCurrentItem(position)
                                // Tapping the ranking tab toggles its sort order
                                if (position == 1) {
                                    // The icon is chosen from the old value. Starting from false,
                                    // the first tap shows sortb and posts SortEvent(true), and the
                                    // next shows sorta and posts SortEvent(false).
                                    if (sorted) {
                                        viewDataBinding.sortButton.setImageResource(R.mipmap.sorta)
                                    } else {
                                        viewDataBinding.sortButton.setImageResource(R.mipmap.sortb)
                                    }
                                    sorted = !sorted
                                    EventBus.post(SortEvent(sorted))
                                }
                            }
                        })
                return titleView
            }

            // The tab count comes from titles, so it must equal the number of fragments.
            override fun getCount(): Int = titles.size

            override fun getIndicator(context: Context?): IPagerIndicator {
                val linePagerIndicator = CustomLinePagerIndicator(context!!)
                // Using the same start and end colour draws a single-colour line, inset by an
                // offset of 15.
                linePagerIndicator.setStartColor(linePagerIndicator.getResources().getColor(R.color.cffca36))
                linePagerIndicator.setEndColor(linePagerIndicator.getResources().getColor(R.color.cffca36))
                linePagerIndicator.setOffset(15)
                return linePagerIndicator
            }
        }
        val navigator = CommonNavigator(this)
        val indicator = viewDataBinding.magicIndicator
        indicator.setNavigator(navigator)
        // Adjust mode spreads the three titles across the strip's width.
        navigator.setAdjustMode(true)
        navigator.setAdapter(adapter)
        ViewPagerHelper.bind(indicator, pager)
        // Marks the first tab as selected at start, matching the pager's initial page 0.
        navigator.onPageSelected(0)
        viewDataBinding.viewPager.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Leaving the ranking tab resets sorted silently: the icon does not change
                        // and no SortEvent is posted, so the next tap there always posts true.
                        if (position != 1) {
                            sorted = false
                        }
                    }

                })
    }

    /**
     * Sort direction shared by the tab click handler and the page listener. It is flipped on each
     * ranking-tab tap and forced to false on any other page.
     */
    var sorted: Boolean = false

    private val titles = mutableListOf<String>()

    private val fragments = mutableListOf<Fragment>()
}
