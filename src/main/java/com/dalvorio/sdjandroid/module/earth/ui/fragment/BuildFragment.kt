/*
 * Drives the earth module's building screen. It asks BuildVM for index data, then receives
 * EarthIndexInfo through the EventBus and pushes each update into the binding, the progress bars,
 * the Lottie button animations, the marquee and the resource panel. The parent EarthFragment holds
 * the chosen multiplier tab. applyTab and setCounts turn that tab and the available wood into the
 * amount one build tap requests. Build taps record selectedTab on the view model before calling
 * buildBuilding, because the buildingLiveData observer reads it to choose which animation to play
 * after the index is reloaded.
 */
package com.dalvorio.sdjandroid.module.earth.ui.fragment

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.common.util.NumberUtil
import com.dalvorio.sdjandroid.common.widget.RndCornerProgressBar
import com.dalvorio.sdjandroid.databinding.EarthBuildingBinding
import com.dalvorio.sdjandroid.module.earth.data.BuffMultiInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthIndexInfo
import com.dalvorio.sdjandroid.module.earth.ui.dialog.TipsDialog
import com.dalvorio.sdjandroid.module.earth.vm.BuildVM
import com.dalvorio.sdjandroid.module.earth.widget.flynum.RxHeartLayout
import com.gallavik.btmandroid.core.ext.click
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.rx.bindLifecycle
import io.reactivex.functions.Consumer

class BuildFragment : NewBaseFragment<EarthBuildingBinding, BuildVM>() {

    companion object {
        /**
         * Stores the tab under the "tab" key of the arguments, which mTab reads back lazily.
         */
        fun newInstance(tab: Int): BuildFragment {
            return BuildFragment().apply {
                arguments = Bundle().apply {
                    putInt("tab", tab)
                }
            }
        }
    }


    /**
     * Null only when the fragment has no arguments at all; Bundle.getInt returns 0 for a missing
     * key.
     */
    private val mTab: Int? by lazy {
        arguments?.getInt("tab")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_build
    }

    override fun getViewModelClass(): Class<BuildVM> {
        return BuildVM::class.java
    }


    /**
     * Filled in initView and read for tabIndex, so the tab choice is kept on the parent rather
     * than here.
     */
    internal var earthFragment: EarthFragment? = null

    override fun initView() {
        // Precondition: this fragment must be hosted as a child of an EarthFragment, or the cast
        // throws.
        earthFragment = parentFragment as EarthFragment
        immersionBar.titleBar(view!!.findViewById<LinearLayout>(R.id.toolbar))
            .statusBarDarkFont(true)
            .init()
        binding.resBinding?.setFlagVisible(true)
        // Default extra amount until the first index update replaces it.
        binding.setExtraAmount(1)
        // All three bars use a 0–100 scale, so the progress values set in initData are read as
        // percentages.
        view!!.findViewById<RndCornerProgressBar>(R.id.lyt_build_house_progress).max = 100f
        view!!.findViewById<RndCornerProgressBar>(R.id.lyt_build_food_store_progress).max = 100f
        view!!.findViewById<RndCornerProgressBar>(R.id.lyt_build_wood_store_progress).max = 100f
        // The screen stays unfilled until an EarthIndexInfo arrives through the subscription made
        // in initData.
        viewModel.loadIndex(2)
    }

    override fun initData() {
        super.initData()
        // The event can arrive while no view exists, hence the early return below before any
        // findViewById.
        bindLifecycle(
            EventBus.toObservable(EarthIndexInfo::class.java),
            this
        ).subscribe(
            Consumer<EarthIndexInfo> { t ->
                if (view == null) return@Consumer
                // Other handlers read binding.earthIndexInfo, including applyTab, the video clicks
                // and the food observer, and they do nothing until it is set here.
                binding.earthIndexInfo = t
                view!!.findViewById<RndCornerProgressBar>(R.id.lyt_build_house_progress)
                    .setProgress(t.buildHouseProgress.toFloat())
                view!!.findViewById<RndCornerProgressBar>(R.id.lyt_build_food_store_progress)
                    .setProgress(t.buildFoodStoreProgress.toFloat())
                view!!.findViewById<RndCornerProgressBar>(R.id.lyt_build_wood_store_progress)
                    .setProgress(t.buildWoodStoreProgress.toFloat())
                // For example, popCeiling 12000 gives 10 and popCeiling 9999 gives 1.
                binding.setExtraAmount(if (t.popCeiling >= 10000) 10 else 1)
                binding.resBinding?.setShowFrame(t.showClickFood == 1)
                // The setters receive the house, food-store and wood-store counts in that order.
                binding.setFoodNum(t.houseNum)
                binding.setPopCount(t.foodStoreNum)
                binding.setWonderCount(t.woodStoreNum)
                setButtonState(t)
                setCeilings(t)
                // Runs again on every update because setCounts depends on the new wood total.
                applyTab(earthFragment?.tabIndex ?: 0)

                // viewModel.pending starts the marquee only once while messages keep coming, and
                // each message still updates the text. An empty message turns the marquee off and
                // clears the flag, so the next message starts it again.
                if (t.showMsg.isNotEmpty()) {
                    binding.resBinding?.marqueeView?.setMarqueeTv(t.showMsg)
                    if (!viewModel.pending) {
                        binding.resBinding?.setMarqueeEnabled(true)
                        viewModel.pending = true
                        binding.resBinding?.marqueeView?.startMarquee()
                    }
                } else {
                    if (viewModel.pending) {
                        binding.resBinding?.setMarqueeEnabled(false)
                        viewModel.pending = false
                    }
                }
                setLeft(t)
            }
        )
        // A null alert is ignored; otherwise the era is shown in a TipsDialog.
        viewModel.alertsLiveData.observe(
            this,
            Observer { t ->
                if (t == null) return@Observer
                TipsDialog(context!!, "时代", t.era).show()
            }
        )
        viewModel.adConfigLiveData.observe(this, AdConfigObserver(this))
        // The fly number needs clickUnitStep from loaded index data, but drop 7 plays either way.
        viewModel.foodLiveData.observe(this, Observer { t ->
            val earthIndexInfo = binding.earthIndexInfo
            if (earthIndexInfo != null)
                binding.resBinding?.heartLayout?.showFlyNumber(-1, earthIndexInfo.clickUnitStep, false)
            binding.resBinding?.dropMoveLayout?.startDrop(7)
        })

        // The index is reloaded first. selectedTab then picks the building: 0 shows woodAmount
        // with drop 4, 1 shows foodAmount with drop 5, and 2 shows workerCount with drop 6. Each
        // amount is the capped value setCounts computed for the current tab.
        viewModel.buildingLiveData.observe(this, Observer { t ->
            viewModel.loadIndex(2)
            if (viewModel.selectedTab == 0) {
                view!!.findViewById<RxHeartLayout>(R.id.lyt_add_house_anim)
                    .showFlyNumber(-1, binding.woodAmount, false)
                binding.resBinding?.dropMoveLayout?.startDrop(4)
            } else if (viewModel.selectedTab == 1) {
                view!!.findViewById<RxHeartLayout>(R.id.lyt_add_food_store_anim)
                    .showFlyNumber(-1, binding.foodAmount, false)
                binding.resBinding?.dropMoveLayout?.startDrop(5)
            } else if (viewModel.selectedTab == 2) {
                view!!.findViewById<RxHeartLayout>(R.id.lyt_add_wood_store_anim)
                    .showFlyNumber(-1, binding.workerCount, false)
                binding.resBinding?.dropMoveLayout?.startDrop(6)
            }
        })
    }

    /**
     * 人口、食物、木材上限
     */
    internal fun setCeilings(t: EarthIndexInfo) {
        // Each ceiling is shown in abbreviated form.
        binding.setTitleValue(NumberUtil.abbreviate(t.popCeiling.toDouble()))

        binding.setFoodLabelValue(NumberUtil.abbreviate(t.foodCeiling.toDouble()))

        binding.setWoodLabelValue(NumberUtil.abbreviate(t.woodCeiling.toDouble()))

    }

    /**
     * 按钮状态
     */
    internal fun setButtonState(t: EarthIndexInfo) {
        // A state above zero plays the button animation; zero or below pauses it.
        if (t.buildHouseBtnState > 0) {
            binding.houseLottieView.playAnimation()
        } else {
            binding.houseLottieView.pauseAnimation()
        }
        if (t.buildFoodStoreBtnState > 0) {
            binding.foodLottieView.playAnimation()
        } else {
            binding.foodLottieView.pauseAnimation()
        }
        if (t.buildWoodStoreBtnState > 0) {
            binding.woodLottieView.playAnimation()
        } else {
            binding.woodLottieView.pauseAnimation()
        }
    }

    /**
     * The three rates appear both raw and as abbreviated per-second text, and the stock values
     * both raw and abbreviated. The buff info is reset to BuffMultiInfo(0) on every update.
     */
    internal fun setLeft(t: EarthIndexInfo) {
        binding.resBinding?.setRatio(t.foodRate)
        binding.resBinding?.setRate(t.woodRate)
        binding.resBinding?.setProgress(t.landRate)
        binding.resBinding?.setTitleText("${NumberUtil.abbreviate(t.foodRate)}/s")
        binding.resBinding?.setNameText("${NumberUtil.abbreviate(t.woodRate)}/s")
        binding.resBinding?.setDescText("${NumberUtil.abbreviate(t.landRate)}/s")
        binding.resBinding?.setRemaining(t.food)
        binding.resBinding?.setExpireTime(t.wood)
        binding.resBinding?.setDuration(t.land)
        binding.resBinding?.setCountdown(t.house)
        binding.resBinding?.setExtraText(NumberUtil.abbreviate(t.food.toDouble()))
        binding.resBinding?.setCountText(NumberUtil.abbreviate(t.wood.toDouble()))
        binding.resBinding?.setAmountText(NumberUtil.abbreviate(t.land.toDouble()))
        binding.resBinding?.setLevelText(NumberUtil.abbreviate(t.house.toDouble()))
        binding.resBinding?.setBuffInfo(
            BuffMultiInfo(
                0
            )
        )
        binding.resBinding?.setSecondBuffIndex(t.foodTmpRate)
        binding.resBinding?.setImageIndex(t.woodTmpRate)
        binding.resBinding?.setBuffIndex(t.landTmpRate)
    }

    override fun initListeners() {
        super.initListeners()
        //建筑科技看视频
        view!!.findViewById<LinearLayout>(R.id.btn_look_video)
            .click {
                // This is the only video path that sets videoInfo, here to the temporary build
                // buff, with retryCount 0. The build-speedup videos below use retryCount 1
                // instead.
                val earthIndexInfo = binding.earthIndexInfo
                if (earthIndexInfo != null) {
                    viewModel.retryCount = 0
                    viewModel.videoInfo = earthIndexInfo.tmpBuffBuild
                    viewModel.playVideoAd(earthIndexInfo.tmpBuffBuild.adKey, "2")
                }
            }
        //提醒
        view!!.findViewById<LinearLayout>(R.id.btn_remind)
            .click { viewModel.loadStaticAlerts() }
        //添加1
        binding.resBinding?.btnAddFood?.click(100) { viewModel.incrementFood() }
        //x1
        view!!.findViewById<TextView>(R.id.btn_x1).click(100) {
            // Tab indices 0 to 4 map to multipliers 1, 10, 100, 1000 and 10000 in applyTab.
            applyTab(0)
        }
        //x10
        view!!.findViewById<LinearLayout>(R.id.btn_x10).click(100) {
            applyTab(1)
        }
        //x100
        view!!.findViewById<TextView>(R.id.btn_x100).click(100) {
            applyTab(2)
        }
        //x1k
        view!!.findViewById<TextView>(R.id.btn_x1k).click(100) {
            applyTab(3)
        }
        //x10k
        view!!.findViewById<TextView>(R.id.btn_x10k).click(100) {
            applyTab(4)
        }
        //建造房屋
        view!!.findViewById<TextView>(R.id.btn_build_house).click(100) {
            // selectedTab must be set before buildBuilding so the buildingLiveData observer
            // animates the matching building.
            viewModel.selectedTab = 0
            viewModel.buildBuilding(binding.woodAmount)
        }
        //建造食物储存
        view!!.findViewById<TextView>(R.id.btn_build_food_store).click(100) {
            viewModel.selectedTab = 1
            // The position of the amount in the argument list selects the building: first for
            // houses, second for food stores, third for wood stores.
            viewModel.buildBuilding(0, binding.foodAmount)
        }
        //建造木材仓库
        view!!.findViewById<TextView>(R.id.btn_build_wood_store).click(100) {
            viewModel.selectedTab = 2
            viewModel.buildBuilding(0, 0, binding.workerCount)
        }
        //建筑加速, 建造房屋
        view!!.findViewById<LinearLayout>(R.id.btn_build_house_look_video).click(100) {
            // Speed-up videos send each building's own ad key with retryCount 1, and only once
            // index data is loaded.
            val earthIndexInfo = binding.earthIndexInfo
            if (earthIndexInfo != null) {
                viewModel.retryCount = 1
                viewModel.playVideoAd(earthIndexInfo.buildHouseAdKey, "2")
            }
        }
        //建筑加速, 建造食物储存
        view!!.findViewById<LinearLayout>(R.id.btn_build_food_look_video).click(100) {
            val earthIndexInfo = binding.earthIndexInfo
            if (earthIndexInfo != null) {
                viewModel.retryCount = 1
                viewModel.playVideoAd(earthIndexInfo.buildFoodStoreAdKey, "2")
            }
        }
        //建筑加速, 建造木材仓库
        view!!.findViewById<LinearLayout>(R.id.btn_build_wood_look_video).click(100) {
            val earthIndexInfo = binding.earthIndexInfo
            if (earthIndexInfo != null) {
                viewModel.retryCount = 1
                viewModel.playVideoAd(earthIndexInfo.buildWoodStoreAdKey, "2")
            }
        }
    }

    internal fun applyTab(i: Int) {
        // The tab index and build state are stored before the null check, so the tab UI changes
        // even without data. Counts are computed only once index data exists.
        earthFragment?.tabIndex = i
        binding.setBuildState(i)
        val earthIndexInfo = binding.earthIndexInfo
        if (earthIndexInfo == null) return
        // An index outside 0–4 changes the tab state but leaves the counts as they were.
        when (i) {
            0 -> {
                setCounts(earthIndexInfo, 1)
            }
            1 -> {
                setCounts(earthIndexInfo, 10)
            }
            2 -> {
                setCounts(earthIndexInfo, 100)
            }
            3 -> {
                setCounts(earthIndexInfo, 1000)
            }
            4 -> {
                setCounts(earthIndexInfo, 10000)
            }
        }
    }

    /**
     * Each amount is the number of buildings the wood can pay for, found by integer division and
     * capped at limit. For example, wood 2500 and a unit cost of 100 give 25, which becomes 10
     * under limit 10 and stays 25 under limit 100.
     */
    private fun setCounts(t: EarthIndexInfo, limit: Long) {
        var canWoodBuildHouseAmount = t.wood / t.unitBuildHouseNeedWood
        binding.woodAmount = (if (canWoodBuildHouseAmount >= limit) limit else
            canWoodBuildHouseAmount)
        var canWoodBuildFoodStoreAmount = t.wood / t.unitBuildFoodStoreNeedWood
        binding.foodAmount = (if (canWoodBuildFoodStoreAmount >= limit) limit else
            canWoodBuildFoodStoreAmount)
        var canWoodBuildWoodStoreAmount = t.wood / t.unitBuildWoodStoreNeedWood
        binding.workerCount = (if (canWoodBuildWoodStoreAmount >= limit) limit
        else canWoodBuildWoodStoreAmount)

    }

    /**
     * When the page becomes visible while resumed, it reapplies the tab index currently held by
     * the parent so the selection and counts match it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isResumed && isVisibleToUser) {
            applyTab(earthFragment?.tabIndex ?: 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
