/*
 * Hosts a three-tab culture screen: a MagicIndicator tab bar bound to a ViewPager of
 * StoneCultureFragment, AncientCultureFragment and TaobaoCultureFragment, above a resource layout
 * that shows index figures. Index data is requested from CultureVM with loadIndex(4) when the view
 * is built, on pull-to-refresh and when the fragment becomes visible while resumed; the refresh
 * and visibility paths also post StoneCivilizationEvent. Results reach bindIndexInfo both from
 * indexLiveData and from EarthIndexInfo events on the EventBus, and the remind button's alert
 * request returns through alertsLiveData as a TipsDialog.
 */
package com.dalvorio.sdjandroid.module.earth.ui.fragment

import android.arch.lifecycle.Observer
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import com.quntao.share.module.main.view.EarthCultureTabView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.common.util.NumberUtil
import com.dalvorio.sdjandroid.common.widget.SimplePagerAdapter
import com.dalvorio.sdjandroid.databinding.EarthIndexBinding
import com.dalvorio.sdjandroid.module.earth.data.BuffMultiInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthIndexInfo
import com.dalvorio.sdjandroid.module.earth.data.StaticAlertsInfo
import com.dalvorio.sdjandroid.module.earth.data.StoneCivilizationEvent
import com.dalvorio.sdjandroid.module.earth.ui.dialog.TipsDialog
import com.dalvorio.sdjandroid.module.earth.vm.CultureVM
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.ext.click
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_culture.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CultureFragment : NewBaseFragment<EarthIndexBinding, CultureVM>() {
    /**
     * Resolved on first access from the "tab" argument that newInstance writes; it is null when
     * the fragment was created without arguments.
     */
    private val mTab by lazy { arguments?.getInt("tab") }

    companion object {
        fun newInstance(tab: Int): CultureFragment {
            return CultureFragment().apply {
                arguments = Bundle().apply { putInt("tab", tab) }
            }
        }
    }

    /**
     * Titles are matched to pages by position, so this order must stay in step with the pages list
     * built in setupTabs.
     */
    val tabs = arrayListOf("石器文明", "远古文明", "淘宝文明")

    override fun getViewModelClass(): Class<CultureVM> {
        return CultureVM::class.java
    }

    override fun initView() {
        immersionBar.titleBar(toolbar).statusBarDarkFont(true).init()
        // A pull-to-refresh reloads the index and also notifies listeners of
        // StoneCivilizationEvent, the same pair of steps setUserVisibleHint runs.
        refresh.setOnRefreshListener {
            viewModel.loadIndex(4)
            EventBus.post(StoneCivilizationEvent())
        }
        // The safe call skips this if the binding has no earthResLayout.
        binding.earthResLayout?.setFlagVisible(false)
        viewModel.loadIndex(4)

        setupTabs()
    }

    private fun setupTabs() {
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the three titles across the bar's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = tabs[index]
                val itemView = EarthCultureTabView(context, title, index)
                // Tapping a title switches the pager; ViewPagerHelper.bind below handles the
                // reverse, moving the bar when the pager is swiped.
                itemView.setOnClickListener { view_pager.currentItem = index }
                return itemView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        tab_layout.navigator = commonNavigator

        ViewPagerHelper.bind(tab_layout, view_pager)
        // Marks the first title selected, since the pager starts on page 0.
        tab_layout.onPageSelected(0)

        val pages =
            ArrayList<Fragment>().apply {
                add(StoneCultureFragment())
                add(AncientCultureFragment())
                add(TaobaoCultureFragment())
            }

        // The pages are attached to the child fragment manager, so they belong to this fragment
        // and not to the activity.
        view_pager.adapter = SimplePagerAdapter(childFragmentManager, pages.toTypedArray())
    }

    override fun initListeners() {
        super.initListeners()
        btn_remind.click {
            // The response arrives asynchronously through alertsLiveData, observed in observeData.
            viewModel.loadStaticAlerts()
        }
    }

    override fun observeData() {
        super.observeData()
        // Bound to this fragment's lifecycle; unlike the LiveData path, these events also set the
        // binding's info.
        EventBus.observe(EarthIndexInfo::class.java).bindLifecycle(this).subscribe(Consumer<EarthIndexInfo> {
            if (it != null) {
                bindIndexInfo(it)
                binding.setInfo(it)
            }
        })
        viewModel.indexLiveData.observe(this, Observer<EarthIndexInfo> {
            it?.let {
                bindIndexInfo(it)
            }
        })
        viewModel.alertsLiveData.observe(this, Observer<StaticAlertsInfo> {
            it?.let {
                // Shows the era text from the alerts response in a tips dialog.
                TipsDialog(context!!, "时代", it.era).show()
            }
        })
    }

    private fun bindIndexInfo(it: EarthIndexInfo) {
        binding.earthResLayout?.setRatio(it.foodRate)
        binding.earthResLayout?.setRate(it.woodRate)
        binding.earthResLayout?.setProgress(it.landRate)
        // Rates are shown abbreviated with a "/s" suffix, while the amounts below are converted to
        // Double before abbreviating.
        binding.earthResLayout?.setTitleText("${NumberUtil.abbreviate(it.foodRate)}/s")
        binding.earthResLayout?.setNameText("${NumberUtil.abbreviate(it.woodRate)}/s")
        binding.earthResLayout?.setDescText("${NumberUtil.abbreviate(it.landRate)}/s")
        binding.earthResLayout?.setRemaining(it.food)
        binding.earthResLayout?.setExpireTime(it.wood)
        binding.earthResLayout?.setDuration(it.land)
        binding.earthResLayout?.setCountdown(it.house)
        binding.earthResLayout?.setExtraText(NumberUtil.abbreviate(it.food.toDouble()))
        binding.earthResLayout?.setCountText(NumberUtil.abbreviate(it.wood.toDouble()))
        binding.earthResLayout?.setAmountText(NumberUtil.abbreviate(it.land.toDouble()))
        binding.earthResLayout?.setLevelText(NumberUtil.abbreviate(it.house.toDouble()))
        // A new BuffMultiInfo(0) is passed on every bind, whatever the incoming info holds.
        binding.earthResLayout?.setBuffInfo(BuffMultiInfo(0))
        binding.earthResLayout?.setSecondBuffIndex(it.foodTmpRate)
        // setRate and setRatio were already called with woodRate and foodRate at the top; these
        // later calls pass the tmp rates.
        binding.earthResLayout?.setRate(it.woodTmpRate.toDouble())
        binding.earthResLayout?.setRatio(it.landTmpRate.toDouble())

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before the fragment is resumed, for example when the pager first assigns the hint,
        // nothing is loaded here; initView's own loadIndex covers the first display.
        if (isResumed && isVisibleToUser) {
            viewModel.loadIndex(4)
            EventBus.post(StoneCivilizationEvent())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_culture
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
