/*
 * Runs the population screen. It takes each EarthIndexInfo snapshot from the EventBus, copies its
 * counts into the data binding, updates badges, the marquee and the create-human animation, and
 * renders resource rates. The step buttons call setTab, which caps the allot amounts against the
 * latest snapshot and stores the step on the parent EarthFragment so it persists. Allot and create
 * buttons send those capped amounts to PopulationVM. Before each allot call they set selectedTab
 * and selectedStatus, which the LiveData observers read back to decide which counter to update and
 * which view animates.
 */
package com.dalvorio.sdjandroid.module.earth.ui.fragment

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.databinding.EarthIndexBinding2
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.common.util.NumberUtil
import com.dalvorio.sdjandroid.common.widget.RndCornerProgressBar
import com.dalvorio.sdjandroid.module.earth.data.AllotPopulationInfo
import com.dalvorio.sdjandroid.module.earth.data.BuffMultiInfo
import com.dalvorio.sdjandroid.module.earth.data.ClickIncrementFoodInfo
import com.dalvorio.sdjandroid.module.earth.data.CreatedPopulationInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthAliAuthCertifiedInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthIndexInfo
import com.dalvorio.sdjandroid.module.earth.data.StaticAlertsInfo
import com.dalvorio.sdjandroid.module.earth.ui.dialog.CertificationDialog
import com.dalvorio.sdjandroid.module.earth.ui.dialog.TipsDialog
import com.dalvorio.sdjandroid.module.earth.vm.PopulationVM
import com.dalvorio.sdjandroid.module.earth.widget.RedDotHelper
import com.dalvorio.sdjandroid.module.earth.widget.flynum.RxHeartLayout
import com.gallavik.btmandroid.core.ext.click
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.net.net2.util.LogUtil

import io.reactivex.functions.Consumer

class PopulationFragment : NewBaseFragment<EarthIndexBinding2, PopulationVM>() {

    /**
     * Assigned in initView by casting the parent fragment. It holds the shared tabIndex, so the
     * chosen step survives new snapshots and visibility changes.
     */
    private var earthFragment: EarthFragment? = null
    /**
     * Read from arguments only on first access. It is null when no arguments bundle was set.
     */
    private val mTab by lazy {
        arguments?.getInt("tab")
    }

    companion object {
        /**
         * Puts the tab into the arguments bundle so the value survives when the fragment is
         * recreated.
         */
        fun newInstance(tab: Int): PopulationFragment {
            val fr = PopulationFragment()
            fr.arguments = Bundle().apply {
                putInt("tab", tab)
            }
            return fr
        }
    }

    override fun getLayoutId() = R.layout.fragment_population

    override fun getViewModelClass() = PopulationVM::class.java

    override fun initView() {
        super.initView()
        // This is an unchecked cast, so hosting the fragment under any parent other than
        // EarthFragment throws a ClassCastException here.
        earthFragment = parentFragment as EarthFragment
        immersionBar.titleBar(view!!.findViewById<LinearLayout>(R.id.toolbar)).init()
        binding.earthResBinding?.setFlagVisible(true)
        // Starts at 1 until the first snapshot arrives, which then sets it from popCeiling.
        binding.dailyChange = 1L
        val mLottieAnimationView = view!!.findViewById<RndCornerProgressBar>(R.id.lyt_build_house_progress)
        // With a maximum of 100, createsHumanProgress from the snapshot fills the bar as a
        // percentage.
        mLottieAnimationView.setMax(100f)
    }

    override fun observeData() {
        super.observeData()
        // The subscription is tied to the fragment lifecycle, but a snapshot can still arrive
        // while no view exists, hence the null check below.
        bindLifecycle(EventBus.toObservable(EarthIndexInfo::class.java), this)
                .subscribe(object : Consumer<EarthIndexInfo> {
                    override fun accept(t: EarthIndexInfo) {
                        if (view == null) return
                        // This must be assigned before setTab runs further down, because setTab
                        // reads binding.earthIndexInfo to cap the amounts.
                        binding.earthIndexInfo = t
                        binding.landCount = t.population
                        binding.timeCount = t.popFood
                        binding.ownedNumber = t.popWood
                        binding.buildingCount = t.popLand
                        binding.idlePopulation = t.popUnused

                        // A notice count above zero sets the badge to -1, and zero clears it.
                        RedDotHelper.setBadge("population", if (t.popNotice > 0) -1 else 0)
                        RedDotHelper.setBadge("build", if (t.buildNotice > 0) -1 else 0)
                        RedDotHelper.setBadge("miracle", if (t.wonderNotice > 0) -1 else 0)
                        RedDotHelper.setBadge("culture", if (t.civNotice > 0) -1 else 0)
                        RedDotHelper.setBadge("alliance", if (t.leagueNotice > 0) -1 else 0)

                        // Example: popCeiling 12000 gives 10, and 9999 gives 1.
                        binding.dailyChange = if (t.popCeiling >= 10000) {
                            10L
                        } else {
                            1L
                        }

                        // The progress is only written while the button state is positive, so
                        // otherwise the bar keeps its last value.
                        if (t.createsHumanBtnState > 0) {
                            val mLottieAnimationView = view!!.findViewById<RndCornerProgressBar>(R.id.lyt_build_house_progress)
                            mLottieAnimationView.setProgress(t.createsHumanProgress.toFloat())
                        }

                        if (t.createsHumanBtnState > 0) {
                            binding.lottieCreateHuman.playAnimation()
                        } else {
                            binding.lottieCreateHuman.pauseAnimation()
                        }

                        binding.earthResBinding?.setShowFrame(t.showClickFood == 1)

                        // Re-applies the stored step so the capped amounts are recomputed from
                        // this snapshot's counts. A missing parent falls back to step index 0.
                        val currentTab = earthFragment?.tabIndex ?: 0
                        setTab(currentTab)


                        //显示跑马灯
                        if (t.showMsg.isNotEmpty()) {
                            binding.earthResBinding?.marqueeView?.setMarqueeTv(t.showMsg)
                            // isLoading on the view model records that the marquee is already
                            // running. Later snapshots only replace its text instead of restarting
                            // it, and an empty message turns it off once.
                            if (!viewModel.isLoading) {
                                binding.earthResBinding?.setMarqueeEnabled(true)
                                viewModel.isLoading = true
                                binding.earthResBinding?.marqueeView?.startMarquee()
                            }
                        } else {
                            if (viewModel.isLoading) {
                                binding.earthResBinding?.setMarqueeEnabled(false)
                                viewModel.isLoading = false
                            }
                        }
                        renderIndex(t)
                    }
                })

        viewModel.staticAlerts.observe(this, Observer<StaticAlertsInfo> {
            it?.let {
                //提示窗口
                TipsDialog(context!!, "时代", it.era).show()
            }
        })

        // Ad results go to a separate observer class that holds a reference to this fragment.
        viewModel.adConfig.observe(this, PopulationAdObserver(this))

        viewModel.clickIncrementFood.observe(this, Observer<ClickIncrementFoodInfo> {
            //记得重新加载一下界面数据
            viewModel.loadIndex(1)
            it?.let {
                binding.earthResBinding?.setExtraText(NumberUtil.abbreviate(it.food.toDouble()))
            }
            // The flying number uses clickUnitStep from the last snapshot and is skipped if no
            // snapshot has arrived yet.
            binding.earthIndexInfo?.let {
                binding.earthResBinding?.heartLayout?.showFlyNumber(-1, it.clickUnitStep, false)
            }
            binding.earthResBinding?.dropMoveLayout?.startDrop(7)
        })

        viewModel.createdPopulation.observe(this, Observer<CreatedPopulationInfo> {
            it?.let {
                // Shows the current workerCount, which is the capped amount setTab last computed,
                // not a value taken from the result.
                view!!.findViewById<RxHeartLayout>(R.id.lyt_add_human).showFlyNumber(-1, binding.workerCount, false)
                binding.landCount = it.population
                binding.earthResBinding?.dropMoveLayout?.startDrop(0)
            }
        })

        viewModel.allotPopulation.observe(this, Observer<AllotPopulationInfo> {
            it?.let {
                // selectedTab and selectedStatus were set by the click handler just before the
                // request. Tab 0, 1 or 2 picks the food, wood or land counter. Status 0 plays the
                // add animation and status 1 plays the minus animation with the final flag true.
                // Example: btn_food_minus_pop sets tab 0 and status 1, so the result updates
                // timeCount and flies woodCost on lyt_minus_food.
                if (viewModel.selectedTab == 0) {
                    binding.timeCount = it.popFood
                    binding.idlePopulation = it.popUnused
                    if (viewModel.selectedStatus == 0) {
                        view!!.findViewById<RxHeartLayout>(R.id.lyt_add_food).showFlyNumber(-1, binding.foodPerSecond, false)
                    } else {
                        view!!.findViewById<RxHeartLayout>(R.id.lyt_minus_food).showFlyNumber(-1, binding.woodCost, true)
                    }
                } else if (viewModel.selectedTab == 1) {
                    binding.ownedNumber = it.popWood
                    binding.idlePopulation = it.popUnused

                    if (viewModel.selectedStatus == 0) {
                        view!!.findViewById<RxHeartLayout>(R.id.lyt_add_wood).showFlyNumber(-1, binding.popGain, false)
                    } else {
                        view!!.findViewById<RxHeartLayout>(R.id.lyt_minus_wood).showFlyNumber(-1, binding.foodCost, true)
                    }
                } else if (viewModel.selectedTab == 2) {
                    binding.buildingCount = it.popLand
                    binding.idlePopulation = it.popUnused

                    if (viewModel.selectedStatus == 0) {
                        view!!.findViewById<RxHeartLayout>(R.id.lyt_add_land).showFlyNumber(-1, binding.foodGain, false)
                    } else {
                        view!!.findViewById<RxHeartLayout>(R.id.lyt_minus_land).showFlyNumber(-1, binding.woodGain, true)
                    }
                }

                LogUtil.d("pyq============>${binding.timeCount}//${binding.idlePopulation}")
            }
        })

        viewModel.aliAuthCertified.observe(this, Observer<EarthAliAuthCertifiedInfo> {
            it?.let {
                // The dialog opens only when isCertified is exactly 0. Any other value does
                // nothing.
                if (it.isCertified == 0) {
                    CertificationDialog(context!!).show()
                }
            }
        })
    }

    /**
     * Pushes rates, abbreviated per-second labels and stock amounts into the included resource
     * binding. Order matters: setRate and setRatio are called again at the end with woodTmpRate
     * and landTmpRate, so those are the values they end with.
     */
    private fun renderIndex(data: EarthIndexInfo) {
        binding.earthResBinding?.setRatio(data.foodRate)
        binding.earthResBinding?.setRate(data.woodRate)
        binding.earthResBinding?.setProgress(data.landRate)
        binding.earthResBinding?.setTitleText(NumberUtil.abbreviate(data.foodRate) + "/s")
        binding.earthResBinding?.setNameText(NumberUtil.abbreviate(data.woodRate) + "/s")
        binding.earthResBinding?.setDescText(NumberUtil.abbreviate(data.landRate) + "/s")
        binding.earthResBinding?.setRemaining(data.food)
        binding.earthResBinding?.setExpireTime(data.wood)
        binding.earthResBinding?.setDuration(data.land)
        binding.earthResBinding?.setCountdown(data.house)
        // The same abbreviated food text is also set by the clickIncrementFood observer.
        binding.earthResBinding?.setExtraText(NumberUtil.abbreviate(data.food.toDouble()))
        binding.earthResBinding?.setCountText(NumberUtil.abbreviate(data.wood.toDouble()))
        binding.earthResBinding?.setAmountText(NumberUtil.abbreviate(data.land.toDouble()))
        binding.earthResBinding?.setLevelText(NumberUtil.abbreviate(data.house.toDouble()))
        val config1 = BuffMultiInfo(0)
        binding.earthResBinding?.setBuffInfo(config1)
        binding.earthResBinding?.setSecondBuffIndex(data.foodTmpRate)
        binding.earthResBinding?.setRate(data.woodTmpRate.toDouble())
        binding.earthResBinding?.setRatio(data.landTmpRate.toDouble())
    }

    override fun initListeners() {
        super.initListeners()
        view!!.findViewById<LinearLayout>(R.id.btn_remind).click {
            // The result arrives through staticAlerts, whose observer shows the TipsDialog.
            viewModel.loadStaticAlerts()
        }
        view!!.findViewById<LinearLayout>(R.id.btn_look_video).click {
            // selectedCount tells the two video buttons apart: 0 is the buff video and 1 is the
            // create-population video. Only the buff button also stores btnVideoInfo. Neither
            // button does anything before the first snapshot.
            binding.earthIndexInfo?.let {
                viewModel.selectedCount = 0
                viewModel.btnVideoInfo = it.tmpBuffPop
                viewModel.playVideoAd(it.tmpBuffPop.adKey, "1")
            }
        }
        view!!.findViewById<LinearLayout>(R.id.btn_create_pop_look_video).click {
            binding.earthIndexInfo?.let {
                viewModel.selectedCount = 1
                viewModel.playVideoAd(it.createsHumanAdKey, "1")
            }
        }
        // The five step buttons pass indexes 0 to 4, which setTab maps to steps 1, 10, 100, 1000
        // and 10000.
        view!!.findViewById<TextView>(R.id.btn_x1).click(mills = 100) {
            setTab(0)
        }
        view!!.findViewById<LinearLayout>(R.id.btn_x10).click(mills = 100) {
            setTab(1)
        }
        view!!.findViewById<TextView>(R.id.btn_x100).click(mills = 100) {
            setTab(2)
        }
        view!!.findViewById<TextView>(R.id.btn_x1k).click(mills = 100) {
            setTab(3)
        }
        view!!.findViewById<TextView>(R.id.btn_x10k).click(mills = 100) {
            setTab(4)
        }

        //创造人口
        view!!.findViewById<TextView>(R.id.btn_create_population).click(mills = 100) {
            // Example: landCount 900 plus workerCount 200 gives 1100, so a certification check is
            // requested. The creation request below still goes out without waiting for that
            // result.
            if (binding.landCount + binding.workerCount > 1000) {
                viewModel.loadAliAuthCertified(1)
            }
            viewModel.loadCreatedPopulation(binding.workerCount)
        }
        //点击加号
        binding.earthResBinding?.btnAddFood?.click(mills = 100) {
            viewModel.loadClickIncrementFood()
        }

        //食物转人口
        view!!.findViewById<TextView>(R.id.btn_food_minus_pop).click(mills = 100) {
            viewModel.selectedTab = 0
            viewModel.selectedStatus = 1
            // The unary minus sends the capped amount as a removal. Argument position selects the
            // resource: first for tab 0, second for tab 1, third for tab 2.
            viewModel.allotPopulation(-binding.woodCost)
        }

        //木材转人口
        view!!.findViewById<TextView>(R.id.btn_wood_minus_pop).click(mills = 100) {
            viewModel.selectedTab = 1
            viewModel.selectedStatus = 1
            // 0f.toLong() is just 0L, used to fill the leading positions so the amount lands in
            // the second slot.
            viewModel.allotPopulation(0f.toLong(), -binding.foodCost)
        }

        view!!.findViewById<TextView>(R.id.btn_land_minus_pop).click(mills = 100) {
            viewModel.selectedTab = 2
            viewModel.selectedStatus = 1
            viewModel.allotPopulation(0f.toLong(), 0f.toLong(), -binding.woodGain)
        }

        //人口转食物
        view!!.findViewById<TextView>(R.id.btn_food_add_pop).click(mills = 100) {
            viewModel.selectedTab = 0
            viewModel.selectedStatus = 0
            // The unary plus has no effect; the positive amount is what marks an addition.
            viewModel.allotPopulation(+binding.foodPerSecond)
        }

        //人口转木材
        view!!.findViewById<TextView>(R.id.btn_wood_add_pop).click(mills = 100) {
            viewModel.selectedTab = 1
            viewModel.selectedStatus = 0
            viewModel.allotPopulation(0f.toLong(), +binding.popGain)
        }


        //人口转百科
        view!!.findViewById<TextView>(R.id.btn_land_add_pop).click(mills = 100) {
            viewModel.selectedTab = 2
            viewModel.selectedStatus = 0
            viewModel.allotPopulation(0f.toLong(), 0f.toLong(), +binding.foodGain)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint can change before the view exists, and setTab writes to the binding, so it is
        // only applied once the fragment is resumed.
        if (isResumed && isVisibleToUser) {
            setTab(earthFragment?.tabIndex ?: 0)
        }
    }

    private fun setTab(position: Int) {
        // The position is stored before the null check. If no snapshot exists yet, the choice is
        // still kept and the first snapshot applies it. Positions outside 0 to 4 leave the amounts
        // unchanged.
        binding.btnState = position
        earthFragment?.tabIndex = position
        val info = binding.earthIndexInfo ?: return
        when (position) {
            0 -> {
                setAllotAmounts(info, 1L)
            }
            1 -> {
                setAllotAmounts(info, 10L)
            }
            2 -> {
                setAllotAmounts(info, 100L)
            }
            3 -> {
                setAllotAmounts(info, 1000L)
            }
            4 -> {
                setAllotAmounts(info, 10000L)
            }
        }
    }

    // Each amount is the chosen step, capped at what is currently available
    private fun setAllotAmounts(info: EarthIndexInfo, num: Long) {
        // Example: num 100 with canCreateHumanNum 500 and popUnused 37 gives workerCount 100,
        // while foodPerSecond, popGain and foodGain all become 37, since those three share the
        // idle count.
        binding.workerCount = if (info.canCreateHumanNum >= num) num else info.canCreateHumanNum
        binding.foodPerSecond = if (info.popUnused >= num) num else info.popUnused
        binding.woodCost = if (info.popFood >= num) num else info.popFood
        binding.popGain = if (info.popUnused >= num) num else info.popUnused
        binding.foodCost = if (info.popWood >= num) num else info.popWood
        binding.foodGain = if (info.popUnused >= num) num else info.popUnused
        binding.woodGain = if (info.popLand >= num) num else info.popLand
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
