/*
 * Shows a vertical list of stone-civilization items from StoneCultureVM, with a header bound to
 * the same loaded info. The list reloads after an event-bus event, a claim result, a post result
 * or a successful ad. Item taps go through StoneCultureItemBinder and header taps through the
 * look-video button. Each tap calls the view model by item state. Before any video request, the
 * caller sets viewModel.selectedTab (and btnVideoInfo for the header), because AdConfigObserver
 * reads them once the reward ad finishes to decide whether to show the speed dialog.
 */
package com.dalvorio.sdjandroid.module.earth.ui.fragment

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.databinding.ViewDataBinding
import android.support.v7.widget.LinearLayoutManager
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.ad.AdSdk
import com.dalvorio.sdjandroid.ad.request.AdOptions
import com.dalvorio.sdjandroid.common.binding.ClickableBindingHolder
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.binding.OnBindListener
import com.dalvorio.sdjandroid.common.util.showToast
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.common.util.NumberUtil
import com.dalvorio.sdjandroid.databinding.StoneCivilizationBinding
import com.dalvorio.sdjandroid.databinding.StoneCivilizationItemBinding
import com.dalvorio.sdjandroid.module.earth.data.EarthAdConfigInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthBtnVideoInfo
import com.dalvorio.sdjandroid.module.earth.data.StoneCivilizationEvent
import com.dalvorio.sdjandroid.module.earth.data.StoneCivilizationItemInfo
import com.dalvorio.sdjandroid.module.earth.ui.dialog.EarthAddSpeedDialog
import com.dalvorio.sdjandroid.module.earth.ui.dialog.VideoFailDialog
import com.dalvorio.sdjandroid.module.earth.vm.StoneCultureVM
import com.gallavik.btmandroid.core.ext.click
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.fragment_stone_culture.*

class StoneCultureFragment : NewBaseFragment<StoneCivilizationBinding, StoneCultureVM>() {


    // One provider serves every row; its bind listener is attached later in registerBinder, not at
    // construction.
    private val itemProvider = ClickableBindingType.forLayout(StoneCivilizationItemInfo::class.java, R.layout.item_stone_curture)


    // Rows are replaced wholesale by setItems in observeData rather than diffed.
    private val adapter = SingleTypeAdapter<StoneCivilizationItemInfo>(
        itemProvider
    )

    override fun getViewModelClass(): Class<StoneCultureVM> = StoneCultureVM::class.java

    @SuppressLint("NewApi")
    override fun initView() {
        binding.list.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.list.adapter = adapter
        binding.list.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .drawable(R.drawable.divider_h15dp).build()
        )
        // The binder is registered before the first load so rows produced by that load already get
        // click handling.
        registerBinder()
        viewModel.loadStoneCivilization()
    }

    private fun registerBinder() {
        itemProvider.setBindListener(StoneCultureItemBinder(this))
    }

    override fun initListeners() {
        super.initListeners()
        click(btn_look_video) {
            // binding.info stays null until the first load is observed, so taps before then do
            // nothing.
            binding.info?.run {
                // Tab 0 marks this as the header path: after a successful ad, AdConfigObserver
                // shows EarthAddSpeedDialog with the btnVideoInfo stored here.
                viewModel.selectedTab = 0
                viewModel.btnVideoInfo = EarthBtnVideoInfo(
                    adKey,
                    "",
                    0,
                    0,
                    speedTimeLength,
                    speedMulti,
                    6
                )
                viewModel.playVideoAd(adKey, "4")
            }
        }

    }

    override fun observeData() {
        super.observeData()
        // Any StoneCivilizationEvent triggers a full reload, and the subscription is tied to this
        // fragment's lifecycle.
        EventBus.observe(StoneCivilizationEvent::class.java)
            .bindLifecycle(this)
            .subscribe {
                viewModel.loadStoneCivilization()
            }

        // Null emissions are ignored; otherwise the header info and all rows are replaced and the
        // whole list is redrawn.
        viewModel.stoneCivilization.observe(this, Observer { info ->
            info?.run {
                binding.info = this
                adapter.setItems(list)
                adapter.notifyDataSetChanged()
            }
        })
        viewModel.adConfig.observe(this, AdConfigObserver(this))
        // The claim result's value is not inspected; any emission just reloads the list.
        viewModel.claimResult.observe(this, Observer {
            viewModel.loadStoneCivilization()
        })
        viewModel.postResult.observe(this, Observer {
            // Shows a fixed toast and then reloads, so a post result refreshes the unlock state
            // shown in the rows.
            context?.showToast("领取成功")
            viewModel.loadStoneCivilization()
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_stone_culture
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    // Turns each ad config emission into a reward ad; the callback's success flag decides between
    // a reload plus an optional speed dialog and a failure dialog.
    class AdConfigObserver(private val fragment: StoneCultureFragment) :
        Observer<EarthAdConfigInfo> {
        override fun onChanged(o: EarthAdConfigInfo?) {
            showRewardAd(o)
        }

        private fun showRewardAd(info: EarthAdConfigInfo?) {
            info?.run {
                // activity!! and context!! throw if the fragment is detached when a config or
                // callback arrives.
                AdSdk.showWithoutBindCheck(
                    AdOptions(
                        4,
                        fragment.activity!!,
                        codeId,
                        state
                    ) { playSuccess ->
                        if (playSuccess) {
                            fragment.viewModel.loadStoneCivilization()
                            // Item taps set selectedTab to 1, so only a video started from the
                            // header button leads to the speed dialog.
                            if (fragment.viewModel.selectedTab == 0) {
                                fragment.viewModel.btnVideoInfo?.run {
                                    EarthAddSpeedDialog(
                                        fragment.context!!,
                                        this
                                    ).show()
                                }
                            }
                        } else {
                            VideoFailDialog(fragment.context!!).show()
                        }
                    }
                )
            }
        }

    }

    class StoneCultureItemBinder(private val fragment: StoneCultureFragment) : OnBindListener {
        override fun onBind(holder: ClickableBindingHolder<ViewDataBinding>, o: Any?) {
            // The cast assumes the adapter only holds StoneCivilizationItemInfo, which the
            // single-type adapter above provides.
            val info = o as StoneCivilizationItemInfo
            (holder.binding as StoneCivilizationItemBinding).run {
                click(llStoneInfo) {
                    // Only states 2 and 3 react to a tap: 2 plays a video ad for that item, 3
                    // claims it; other states ignore the tap.
                    if (info.state == 2) {
                        fragment.viewModel.selectedTab = 1
                        fragment.viewModel.playVideoAd(info.adKey, "4", info.civId)
                    } else if (info.state == 3) {
                        fragment.viewModel.claimStoneCivilization(info.civId)
                    }
                }

                // Any state above 0 plays the Lottie animation and state 0 or below pauses it,
                // which also resets a recycled row's animation.
                if (info.state > 0) {
                    lottieStone.playAnimation()
                } else {
                    lottieStone.pauseAnimation()
                }

                click(llUnlockTips) {
                    fragment.viewModel.postStoneCivilization(info.civId)
                }

                progressCulture.max = 100f
                // The bar shows the elapsed share of development time out of 100; for example
                // developTimeLength 200 and expireTime 50 give 150 / 200 = 0.75, shown as 75. A
                // length of 0 or less skips the division.
                if (info.developTimeLength > 0) {
                    val progress = NumberUtil.divideRoundedUp(
                        (info.developTimeLength - info.expireTime).toDouble(),
                        info.developTimeLength.toDouble(), 2
                    )
                    progressCulture.setProgress((progress * 100).toFloat())
                }
            }
        }

    }
}
