/*
 * Shows a five-column grid of up to ten wonder items, resource rates and stocks, a looping
 * progress bar with an animation while the build is running, and buttons that move population into
 * or out of the wonder in chosen step sizes. initView builds the views, seeds placeholder items
 * and asks MiracleVM to load data; observeData then feeds EventBus EarthIndexInfo events and the
 * view model's LiveData into the binding. The latest EarthIndexInfo is kept in
 * binding.earthIndexInfo and read by the progress ticker, the click handlers and selectTab. The
 * step size is kept in the parent EarthFragment's tabIndex, so it is reapplied whenever this page
 * becomes visible.
 */
package com.dalvorio.sdjandroid.module.earth.ui.fragment

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.common.util.NumberUtil
import com.dalvorio.sdjandroid.common.util.ToastUtils2
import com.dalvorio.sdjandroid.common.widget.RndCornerProgressBar
import com.dalvorio.sdjandroid.module.earth.data.BuffMultiInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthIndexInfo
import com.dalvorio.sdjandroid.module.earth.data.WondersItemInfo
import com.dalvorio.sdjandroid.module.earth.ui.dialog.TipsDialog
import com.dalvorio.sdjandroid.module.earth.vm.MiracleVM
import com.dalvorio.sdjandroid.module.earth.widget.flynum.RxHeartLayout
import com.dalvorio.sdjandroid.databinding.EarthMiracleBinding
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.gallavik.btmandroid.core.ext.vClick
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration
import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolderProvider
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class MiracleFragment : NewBaseFragment<EarthMiracleBinding, MiracleVM>() {

    /**
     * Set in initView and null before that; selectTab and the EarthIndexInfo handler use safe
     * calls, so they tolerate the null.
     */
    private var parentEarth: EarthFragment? = null

    private val itemProvider: ItemHolderProvider<WondersItemInfo> =
            ClickableBindingType.forLayout(WondersItemInfo::class.java, R.layout.item_earth_miracle)
    private val adapter: SingleTypeAdapter<WondersItemInfo> = SingleTypeAdapter(itemProvider)

    /**
     * Handed to the adapter in initView; observeData replaces its placeholder entries in place and
     * then asks the adapter to redraw.
     */
    private val wondersItems = ArrayList<WondersItemInfo>()

    /**
     * Read lazily from the "tab" argument that create stores; null when the fragment has no
     * arguments.
     */
    private val mTab by lazy {
        arguments?.getInt("tab")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_miracle;
    }

    override fun getViewModelClass(): Class<MiracleVM> {
        return MiracleVM::class.java;
    }

    override fun initView() {
        super.initView()
        // Requires this fragment to be hosted inside an EarthFragment; any other parent makes the
        // cast throw ClassCastException.
        parentEarth = parentFragment as EarthFragment
        immersionBar.titleBar(view!!.findViewById<LinearLayout>(R.id.toolbar)).statusBarDarkFont(true).init()

        binding.wonderList.adapter = adapter
        // Five columns, so the ten slots seeded below fill two rows.
        binding.wonderList.layoutManager = GridLayoutManager(context, 5)
        // Adds a divider drawable with a 15dp margin to the list view found by id.
        view!!.findViewById<RecyclerView>(R.id.list).addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                        .drawable(R.drawable.divider_h10dp)
                        .margin(ToastUtils2.dp2px(context!!, 15f))
                        .build()
        )

        // Ten placeholder slots, filled in once the wonders list arrives
        for (i in 0..9) {
            wondersItems.add(WondersItemInfo(null, null, null))
        }
        binding.setChangeAmount(1)
        adapter.setItems(wondersItems)

        val progress = view!!.findViewById<RndCornerProgressBar>(R.id.lyt_miracle_progress)
        progress.max = 100f
        adapter.notifyDataSetChanged()

        viewModel.loadWonders();

        binding.includedLayout?.setFlagVisible(true)
        viewModel.loadIndex(3)

        observeProgress()
    }

    private fun observeProgress() {
        // Ticks every 10 ms and adds 0.5 per tick while the build state is 1 or 3. It goes from 0
        // to past 99.99 in about 200 ticks (about 2 s), is reset to 0 and starts over; in any
        // other state the bar keeps its value.
        val timeObserve = Observable.interval(10, TimeUnit.MILLISECONDS)
        timeObserve.bindLifecycle(this).subscribe(Consumer {
            val info = binding.earthIndexInfo
            if (info?.wonderBuildState == 1 || info?.wonderBuildState == 3) {
                val progress = view!!.findViewById<RndCornerProgressBar>(R.id.lyt_miracle_progress)
                progress.setProgress(progress.progress + 0.5f)
                if (view!!.findViewById<RndCornerProgressBar>(R.id.lyt_miracle_progress).progress > 99.99f) {
                    view!!.findViewById<RndCornerProgressBar>(R.id.lyt_miracle_progress).setProgress(0f)
                }
            }
        })
    }

    override fun observeData() {
        super.observeData()
        EventBus.toObservable(EarthIndexInfo::class.java).bindLifecycle(this).subscribe(Consumer {
            binding.earthIndexInfo = it
            // For example, popCeiling 12000 gives a change amount of 10, and 9999 gives 1.
            binding.setChangeAmount(if (it.popCeiling >= 10000) 10 else 1)
            binding.setTotalPopulation(it.popWonder)

            // Build states 1 and 3 are the same states that drive the progress ticker, so the
            // animation and the bar run together.
            if (it.wonderBuildState == 1 || it.wonderBuildState == 3) {
                binding.miracleAnimation.playAnimation()
            } else {
                binding.miracleAnimation.pauseAnimation()
            }

            binding.includedLayout?.setShowFrame(it.showClickFood == 1)
            this.selectTab(parentEarth?.tabIndex ?: 0)

            // The view model's refreshing flag makes the marquee start only once per run of
            // non-empty messages. Later events only swap the text, and an empty message clears the
            // flag so the next message starts it again.
            if (it.showMsg.isNotEmpty()) {
                binding.includedLayout?.marqueeView?.setMarqueeTv(it.showMsg)
                if (!viewModel.refreshing) {
                    binding.includedLayout?.setMarqueeEnabled(true)
                    viewModel.refreshing = true
                    binding.includedLayout?.marqueeView?.startMarquee()
                }
            } else {
                if (viewModel.refreshing) {
                    binding.includedLayout?.setMarqueeEnabled(false)
                    viewModel.refreshing = false
                }
            }
            bindRates(it)
        })

        viewModel.adConfig.observe(this, MiracleAdConfigObserver(this))

        viewModel.clickFood.observe(this, Observer {
            val info = binding.earthIndexInfo
            info?.let {
                binding.includedLayout?.heartLayout?.showFlyNumber(-1, info.clickUnitStep, false)
            }
        })

        // Only the first ten entries are used, and only slots whose pic_url is still null are
        // filled, so a reload never overwrites a filled slot. A list of 4 fills slots 0–3 and
        // leaves 6 placeholders; a list of 12 ignores entries 10 and 11.
        viewModel.wondersInfo.observe(this, Observer {
            if (it != null) {
                binding.wondersInfo = it

                if (!it.list.isEmpty()) {
                    for (i in 0..(it.list.size - 1)) {
                        if (i < 10 && wondersItems[i].pic_url == null) {
                            wondersItems[i] = it.list[i]
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        })

        viewModel.receiveWonders.observe(this, WonderObserver(this))

        // pageIndex is set by the add or minus button just before allotPopulation, and it picks
        // which layout shows the fly-up number: bonusAmount for adding, elapsedTime for removing.
        viewModel.populationInfo.observe(this, Observer {
            if (it != null) {
                binding.setTotalPopulation(it.popWonder)
                if (viewModel.pageIndex == 0) {
                    view!!.findViewById<RxHeartLayout>(R.id.lyt_add_miracle)
                            .showFlyNumber(-1, binding.bonusAmount, false)
                } else {
                    view!!.findViewById<RxHeartLayout>(R.id.lyt_minus_miracle)
                            .showFlyNumber(-1, binding.elapsedTime, true)
                }
            }
        })

        // tabIndex is set by the button that asked for the alerts. 0 shows the era text, 1 the
        // wonders intro, and any other value the wonders compose text.
        viewModel.staticAlerts.observe(this, Observer {
            it?.let {
                if (viewModel.tabIndex == 0) {
                    TipsDialog(context!!, "时代", it.era).show()
                } else if (viewModel.tabIndex == 1) {
                    TipsDialog(context!!, "奇迹作用", it.wondersIntro).show()
                } else {
                    TipsDialog(context!!, "奇迹作用", it.wondersCompose).show()
                }
            }
        })
    }

    override fun initListeners() {
        super.initListeners()
        // Build state 4 claims the wonders directly. Any other state first stores tmpBuffWonder as
        // videoInfo and then plays the ad with its key.
        view!!.findViewById<LinearLayout>(R.id.btn_look_video).vClick {
            val info = binding.earthIndexInfo
            info?.let {
                if (info.wonderBuildState == 4) {
                    viewModel.postReceiveWonders()
                } else {
                    viewModel.videoInfo = it.tmpBuffWonder
                    viewModel.playVideoAd(it.tmpBuffWonder.adKey, "3")
                }
            }
        }

        view!!.findViewById<LinearLayout>(R.id.btn_gather_miracle).vClick {
            val info = binding.wondersInfo
            info?.let {
                // Claims only when at least one wonder is built and every wonder is built; 0 of 0
                // or 3 of 5 opens the alert for tab 2 instead.
                if (info.buildWonderNum > 0 && info.buildWonderNum == info.earthWondersNum) {
                    viewModel.postReceiveWonders()
                } else {
                    viewModel.tabIndex = 2
                    viewModel.loadStaticAlerts()
                }
            }
        }

        view!!.findViewById<FrameLayout>(R.id.btn_miracle_profit).vClick {
            NavigationUtil.navigateTo("/miracle/prifit", context)
        }

        view!!.findViewById<LinearLayout>(R.id.btn_miracle_build_remind).vClick {
            viewModel.tabIndex = 1
            viewModel.loadStaticAlerts()
        }

        view!!.findViewById<LinearLayout>(R.id.btn_remind).vClick {
            viewModel.tabIndex = 0
            viewModel.loadStaticAlerts()
        }

        binding.includedLayout?.btnAddFood?.vClick(100) {
            viewModel.clickIncrementFood()
        }

        view!!.findViewById<TextView>(R.id.btn_x1).vClick(100) {
            selectTab(0)
        }

        view!!.findViewById<LinearLayout>(R.id.btn_x10).vClick(100) {
            selectTab(1)
        }

        view!!.findViewById<TextView>(R.id.btn_x100).vClick(100) {
            selectTab(2)
        }

        view!!.findViewById<TextView>(R.id.btn_x1k).vClick(100) {
            selectTab(3)
        }

        view!!.findViewById<TextView>(R.id.btn_x10k).vClick(100) {
            selectTab(4)
        }

        // pageIndex must be set before allotPopulation, because the populationInfo observer reads
        // it to choose the add layout.
        view!!.findViewById<TextView>(R.id.btn_build_add_pop).vClick(100) {
            viewModel.pageIndex = 0
            viewModel.allotPopulation(0, 0, 0, binding.bonusAmount)
        }

        view!!.findViewById<TextView>(R.id.btn_build_minus_pop).vClick(100) {
            viewModel.pageIndex = 1
            // Removing population sends the step as a negative amount, for example -100 when
            // elapsedTime is 100.
            viewModel.allotPopulation(0, 0, 0, -1 * binding.elapsedTime)
        }
    }

    /**
     * Copies rates, stocks and temporary rates from the event into the included layout. The rates
     * and stocks are shown as abbreviated text, with "/s" after each rate, and the buff info is
     * always reset to BuffMultiInfo(0).
     */
    private fun bindRates(it: EarthIndexInfo) {
        binding.includedLayout?.setRatio(it.foodRate)
        binding.includedLayout?.setRate(it.woodRate)
        binding.includedLayout?.setProgress(it.landRate)
        binding.includedLayout?.setTitleText(NumberUtil.abbreviate(it.foodRate) + "/s")
        binding.includedLayout?.setNameText(NumberUtil.abbreviate(it.woodRate) + "/s")
        binding.includedLayout?.setDescText(NumberUtil.abbreviate(it.landRate) + "/s")

        binding.includedLayout?.setRemaining(it.food)
        binding.includedLayout?.setExpireTime(it.wood)
        binding.includedLayout?.setDuration(it.land)
        binding.includedLayout?.setCountdown(it.house)

        binding.includedLayout?.setExtraText(NumberUtil.abbreviate(it.food.toDouble()))
        binding.includedLayout?.setCountText(NumberUtil.abbreviate(it.wood.toDouble()))
        binding.includedLayout?.setAmountText(NumberUtil.abbreviate(it.land.toDouble()))
        binding.includedLayout?.setLevelText(NumberUtil.abbreviate(it.house.toDouble()))

        binding.includedLayout?.setBuffInfo(BuffMultiInfo(0))
        binding.includedLayout?.setSecondBuffIndex(it.foodTmpRate)
        binding.includedLayout?.setImageIndex(it.woodTmpRate)
        binding.includedLayout?.setBuffIndex(it.landTmpRate)
    }

    /**
     * Writes the index back to the parent so other pages see the same step. Indexes 0–4 map to
     * steps 1, 10, 100, 1000 and 10000. Any other index, or no EarthIndexInfo yet, leaves the
     * current amounts unchanged.
     */
    private fun selectTab(idx: Int) {
        parentEarth?.tabIndex = idx
        binding.setSelectedTab(idx)

        val it = binding.earthIndexInfo
        if (it != null) {

            if (idx == 0) {
                applyBuyCount(it, 1)
            } else if (idx == 1) {
                applyBuyCount(it, 10)
            } else if (idx == 2) {
                applyBuyCount(it, 100)
            } else if (idx == 3) {
                applyBuyCount(it, 1000)
            } else if (idx == 4) {
                applyBuyCount(it, 10000)
            }
        }
    }

    /**
     * Caps each amount at what is available: bonusAmount = min(popUnused, buyCount) and
     * elapsedTime = min(popWonder, buyCount). With popUnused 37, popWonder 500 and buyCount 100,
     * adding moves 37 and removing moves 100.
     */
    private fun applyBuyCount(earthIndex: EarthIndexInfo, buyCount: Long) {
        binding.bonusAmount = if (earthIndex.popUnused >= buyCount) buyCount else earthIndex.popUnused
        binding.elapsedTime = if (earthIndex.popWonder < buyCount) earthIndex.popWonder else buyCount
    }

    /**
     * Runs only when the fragment is already resumed, so the first visibility hint before initView
     * does nothing. Later it reapplies the parent's step and reloads the wonders list.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isResumed && isVisibleToUser) {
            selectTab(this.parentEarth?.tabIndex ?: 0)
            this.viewModel.loadWonders()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stores the tab index under "tab" in the arguments, where mTab reads it back.
     */
    companion object Factory {
        fun create(tabIndex: Int): MiracleFragment {
            val fragment = MiracleFragment()
            val args = Bundle()
            args.putInt("tab", tabIndex)
            fragment.setArguments(args)
            return fragment
        }
    }

}
