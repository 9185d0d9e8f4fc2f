/*
 * Shows a friends list in two tabs, each a FriendsFragment for index 0 or 1 under the same type.
 * The tab titles carry the working and resting counts, which come from the step or money service
 * depending on that type. setTitles builds the pages and the tab navigator with placeholder
 * counts. refreshWorkerCount then fills in the real counts, and it runs again on every
 * WakeUpEvent. A count can arrive before the navigator has created its tab views, so
 * updateTabTitle retries on a delay until the view exists.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.widget.PagerTitleView
import com.dalvorio.sdjandroid.common.widget.SimplePagerAdapter
import com.dalvorio.sdjandroid.common.widget.indicator.CustomLinePagerIndicator
import com.dalvorio.sdjandroid.databinding.TabPagerBinding
import com.dalvorio.sdjandroid.module.card.api.getMoneyService
import com.dalvorio.sdjandroid.module.card.api.getStepService
import com.dalvorio.sdjandroid.module.card.event.WakeUpEvent
import com.dalvorio.sdjandroid.module.card.ui.fragment.FriendsFragment
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.net.API
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = "/step/friends")
class StepFriendsListActivity : BaseActivity<TabPagerBinding>() {

    override fun getLayout(): Any = R.layout.activity_friends_list

    companion object ExtrasBuilder {
        fun buildArguments(tab: Int, type: String): Bundle {
            return Bundle().apply {
                putInt("tab", tab)
                putString("type", type)
            }
        }
    }

    /**
     * The starting tab defaults to 0 and the type to "step" when the extras are missing; the type
     * picks the count service and is passed to both fragments.
     */
    private val mTab by lazy { intent.getIntExtra("tab", 0) }
    private val mType by lazy { intent.getStringExtra("type") ?: "step" }
    private val navigator by lazy { CommonNavigator(this) }
    private val titles = mutableListOf<String>()
    private var fragments = mutableListOf<Fragment>()

    override fun OnBindingView(savedInstanceState: Bundle?) {
        bindStatusBar()
        setTitles("--", "--")
        refreshWorkerCount()
        observeWakeUp()
    }

    private fun observeWakeUp() {
        // Each WakeUpEvent fetches both counts again; bindLifecycle scopes the subscription to
        // this activity.
        EventBus.observe(WakeUpEvent::class.java).bindLifecycle(this).subscribe {
            refreshWorkerCount()
        }
    }

    private fun bindStatusBar() {
        statusbar = viewDataBinding.statusBarView
    }

    private fun setTitles(workCount: String, restCount: String) {
        titles.clear()
        titles.add(0, "工作中($workCount)")
        titles.add(1, "休息中($restCount)")
        fragments.clear()
        fragments.add(0, FriendsFragment.newInstance(0, mType))
        fragments.add(1, FriendsFragment.newInstance(1, mType))
        // The pager adapter gets a fresh pair of fragments on each call, and in the code here
        // setTitles is called only from OnBindingView.
        viewDataBinding.viewPager.adapter =
                SimplePagerAdapter(supportFragmentManager, fragments.toTypedArray())

        val adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                return PagerTitleView(context!!).apply {
                    text = titles[index]
                    mNormalSize = 16f
                    mSelectSize = 18f
                    setOnClickListener { viewDataBinding.viewPager.currentItem = index }
                }
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                return CustomLinePagerIndicator(context!!).apply {
                    startColor = android.R.color.transparent
                    endColor = android.R.color.transparent
                }
            }
        }
        with(navigator) {
            viewDataBinding.tabIndicator.navigator = this
            // Adjust mode spreads the two tab views across the navigator's width instead of
            // letting them scroll.
            setAdjustMode(true)
            this.adapter = adapter
        }
        ViewPagerHelper.bind(viewDataBinding.tabIndicator, viewDataBinding.viewPager)
        // Both the navigator and the pager move to mTab, so the starting tab's title is
        // highlighted as well as its page being shown.
        navigator.onPageSelected(mTab)
        viewDataBinding.viewPager.currentItem = mTab
    }

    private fun updateTabTitle(count: String, index: Int) {
        val prefix = when (index) {
            0 -> "工作中"
            else -> "休息中"
        }
        titles[index] = "$prefix($count)"
        // The tab views may not exist yet; try again shortly.
        if (navigator.titleContainer.childCount <= index) {
            // Example: with index 1 and only one tab view created, childCount 1 <= 1, so the
            // update is posted again every 100 ms until a second view exists.
            viewDataBinding.root.postDelayed({
                updateTabTitle(count, index)
            }, 100)
            return
        }
        // The child at each index is the PagerTitleView that getTitleView built for that same
        // index.
        with(navigator.titleContainer.getChildAt(index) as PagerTitleView) {
            text = titles[index]
        }
    }

    /**
     * Both services' responses carry worker_count, rest_count and is_wake. A null response or null
     * data is skipped, and errors are dropped by the empty handler.
     */
    @SuppressLint("CheckResult")
    fun refreshWorkerCount() {
        (if (mType == "step") API.getStepService().workerCount() else getMoneyService(API).workerCount())
                .subscribe({
                    it?.data?.apply {
                        updateTabTitle(worker_count, 0)
                        updateTabTitle(rest_count, 1)
                        // The resting tab at index 1 reloads its list when there are no resting
                        // friends or when is_wake is 1.
                        if (rest_count == "0" || is_wake == 1) {
                            (fragments[1] as FriendsFragment).loadData()
                        }
                    }
                }, {})
    }

}
