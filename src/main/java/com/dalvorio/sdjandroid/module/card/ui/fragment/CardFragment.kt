/*
 * Drives the card screen: it loads level, card-store, pool, banner, card-count and card-king data
 * through the view model, and observers push each result into the data binding. The bound values
 * `curLevelInfo`, `timeInfo` and `storeInfo` are the shared state that the click handlers,
 * countdown callbacks and animation loop read back later. Polling timers in the view model run
 * only while the fragment is resumed and visible to the user. Stored cards get a repeating shake
 * animation, and a local interval stream feeds the card countdown.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.dalvorio.sdjandroid.BR
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.data.Link
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.common.widget.NoOpAnimationListener
import com.dalvorio.sdjandroid.constants.ClipboardUtil
import com.dalvorio.sdjandroid.databinding.CardBinding
import com.dalvorio.sdjandroid.databinding.LinkItemBinding as ItemCardInfoBinding
import com.dalvorio.sdjandroid.module.card.data.BannerRsp
import com.dalvorio.sdjandroid.module.card.data.CardLevel
import com.dalvorio.sdjandroid.module.card.data.FlopResp
import com.dalvorio.sdjandroid.module.card.data.SingleCardItem
import com.dalvorio.sdjandroid.module.card.event.LevelEvent
import com.dalvorio.sdjandroid.module.card.ui.CardDetailActivity
import com.dalvorio.sdjandroid.module.card.ui.CardKingActivity
import com.dalvorio.sdjandroid.module.card.ui.CardListActivity
import com.dalvorio.sdjandroid.module.card.ui.ConvertCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.dialog.FlopDialog
import com.dalvorio.sdjandroid.module.card.ui.dialog.LevelUpDialog
import com.dalvorio.sdjandroid.module.card.ui.dialog.ReduceTimeDialog
import com.dalvorio.sdjandroid.module.card.vm.CardMainVM
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.gallavik.btmandroid.core.ext.setOnSafeClick
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.rx.bindToLifecycle
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Suppresses the lint warning for Rx `subscribe` results that are not kept, such as the
 * `LevelEvent` subscription in `initView`.
 */
@SuppressLint("CheckResult")
class CardFragment : NewBaseFragment<CardBinding, CardMainVM>() {

    /**
     * Subscription of the interval started by `startCountdown`; it is disposed before each
     * restart, when the store is full, on pause and on destroy, so at most one interval runs at a
     * time.
     */
    private var timer: Disposable? = null
    /**
     * The same provider is given to the adapter and gets its bind listener in `initView`, so both
     * must use this one instance.
     */
    private val itemProvider = ClickableBindingType.forLayout(Link::class.java, R.layout.item_card_info)
    private val adapter = SingleTypeAdapter<Link>(itemProvider)

    /**
     * One shared animation that swings from 0 to 10 degrees around the view's centre;
     * `CycleInterpolator(4f)` makes it swing back and forth four times in 600 ms. When it ends,
     * `refreshRunnable` is posted after 1500 ms, which loops animate, wait, `refreshCardStore`,
     * animate.
     */
    private val rotateAnimation by lazy {
        RotateAnimation(0f, 10f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            setAnimationListener(object : NoOpAnimationListener() {
                override fun onAnimationEnd(animation: Animation?) {
                    binding.lytCard.postDelayed(refreshRunnable, 1500)
                }
            })
            interpolator = CycleInterpolator(4f)
            duration = 600
        }
    }

    /**
     * Kept as a single instance so that `removeCallbacks` can cancel a pending post of it.
     */
    private val refreshRunnable = Runnable {
        refreshCardStore()
    }

    /**
     * 可见时重新开始存卡的抖动动画
     */
    private fun refreshCardStore() {
        // Ends the shake loop while the fragment is not visible; the `timeInfo` observer starts it
        // again on its next update.
        if (isDetached || isHidden || isRemoving || !userVisibleHint) {
            return
        }
        // Drops any other pending post so two loops cannot run at once.
        binding.lytCard.removeCallbacks(refreshRunnable)
        // Resets the animation so `startAnimation` replays it from the start.
        rotateAnimation.reset()
        // Reads the latest bound store count, so the shake moves to whichever slot is now the last
        // filled one.
        val timeInfo = binding.timeInfo ?: return
        animateCardLayout(timeInfo.card_store)
    }

    /**
     * Called from `initView`, pull-to-refresh, every `LevelEvent` and the end of the card
     * countdown.
     */
    private fun reloadData() {
        viewModel.loadCurLevelInfo()
        viewModel.startTimeTimer()
        viewModel.loadStoreInfo()
        viewModel.startPoolTimer()
        viewModel.startPokerNumberTimer()
        viewModel.loadBanner()
        viewModel.startPokerKingTimer()
    }

    override fun observeData() {
        super.observeData()
        viewModel.curLevelInfo.observe(this, OpenCardObserver(this))
        // Builds the flip dialog from the bound level's card face and colour plus the result; if
        // no level info is bound yet, nothing is shown.
        viewModel.openCardInfo.observe(this, Observer {
            it?.let {
                binding.curLevelInfo?.run {
                    val flopResp = FlopResp(cur_card_face, cur_card_color, it)
                    FlopDialog(activity as AppCompatActivity, flopResp).show()
                }
            }
        })

        // `card_store` fills up to three slots. For example, 2 shows the first two cards, hides
        // the third, and shows and restarts the countdown. A value of 3 shows all three, hides the
        // countdown, fills the progress bar and stops the timer.
        viewModel.timeInfo.observe(this, Observer {
            it ?: return@Observer
            binding.timeInfo = it
            binding.setFirstCardVisible(it.card_store > 0)
            binding.setSecondCardVisible(it.card_store > 1)
            binding.setThirdCardVisible(it.card_store > 2)
            if (it.card_store < 3) {
                binding.cardCountdown.visibility = View.VISIBLE
                binding.tvTimeDesc.visibility = View.GONE
                startCountdown()
            } else {
                binding.cardCountdown.visibility = View.GONE
                binding.tvTimeDesc.visibility = View.VISIBLE
                binding.progressBar.progress = binding.progressBar.max
                timer?.dispose()
            }
            // Any stored card starts the shake on the last filled slot, but only while visible; 0
            // cancels both the pending post and the running animation.
            if (it.card_store > 0) {
                if (!isDetached && !isHidden && !isRemoving && userVisibleHint) {
                    animateCardLayout(it.card_store)
                }
            } else {
                binding.lytCard.removeCallbacks(refreshRunnable)
                rotateAnimation.cancel()
            }
        })

        viewModel.storeInfo.observe(this, Observer {
            it ?: return@Observer
            // Copies the fee rate and unit price onto `CardLevel`'s fields, so any code reading
            // them there sees the latest store values.
            CardLevel.trans_fee_rate = it.trans_fee_rate
            CardLevel.unit_price = it.unit_price
            binding.storeInfo = it
        })
        viewModel.poolInfo.observe(this, Observer {
            it ?: return@Observer
            binding.setPoolResp(it)
            // Replaces the whole list and redraws every row.
            adapter.setItems(it.card_info)
            adapter.notifyDataSetChanged()
        })
        viewModel.bannerList.observe(this, Observer {
            // A null response or list leaves the banner as it is, because `initBanner` ignores
            // null.
            initBanner(it?.list)
        })
        viewModel.pokerNumberInfo.observe(this, Observer {
            it ?: return@Observer
            binding.setRiseValue(it.cur_card_num)
            binding.setSpeedText(it.single_card_num)
        })
        viewModel.pokerKingInfo.observe(this, Observer {
            it ?: return@Observer
            binding.setImageUrl(it.avatar)
        })
    }

    override fun initView() {
        immersionBar.titleBar(view?.findViewById<FrameLayout>(R.id.titlebar)).init()
        // The subscription is tied to this fragment's lifecycle; every `LevelEvent` reloads all
        // data.
        bindToLifecycle(EventBus.toObservable(LevelEvent::class.java), this)
                .subscribe {
                    reloadData()
                }
        binding.smartRefreshLayout.setOnRefreshListener { reloadData() }
        binding.listInfo.adapter = adapter
        // Each row gets its `Link` through the `BR.link` binding variable.
        itemProvider.setBindListener { holder, link ->
            holder.binding.setVariable(BR.link, link)
        }
        binding.speedCountdown.setOnCountdownEndListener {
            viewModel.startTimeTimer()
        }
        binding.cardCountdown.setOnCountdownEndListener {
            binding.timeInfo?.let {
                // Reloads only while the bound store holds three or fewer cards and a card
                // cooldown is still positive.
                if (it.card_store <= 3 && it.card_cd_time > 0) {
                    reloadData()
                }
            }
        }

        reloadData()
    }

    private fun startCountdown() {
        // Disposes the previous interval first so that ticks from an old `timeInfo` snapshot stop.
        timer?.dispose()
        val timeInfo = binding.timeInfo ?: return
        // Ticks every 1000 ms normally, or every 500 ms while `speed_cd_time` is nonzero; the
        // first tick fires at once because the initial delay is 0.
        val interval = if (timeInfo.speed_cd_time == 0L) 1000L else 1000L / 2
        val c = Observable.interval(0, interval, TimeUnit.MILLISECONDS)
        timer = bindToLifecycle(c, this)
                .subscribe(TimerConsumer(timeInfo, this))
    }

    private fun scheduleDrawFlip(storeNum: Int) {

        if (isDetached || isHidden || isRemoving || !userVisibleHint) {
            return
        }

        val view = binding.lytCardFrame
        view.viewTreeObserver.addOnPreDrawListener(PreDrawListener(view, this, storeNum))
    }


    /**
     * Maps the store count to its slot view; for example, 2 shakes the second slot. Other values,
     * including 0 or more than 3, return without animating. Starting the shared animation on a
     * different view moves it there.
     */
    internal fun animateCardLayout(storeNum: Int) {

        val layout = when (storeNum) {
            1 -> binding.mboundView18
            2 -> binding.mboundView20
            3 -> binding.mboundView22
            else -> return
        }
        layout.startAnimation(rotateAnimation)
    }

    override fun initListeners() {
        // Uses `!!`, so the fragment's view must exist when this runs.
        view!!.findViewById<ImageView>(R.id.iv_back).setOnSafeClick {
            activity?.finish()
        }
        binding.upgradeButton.setOnSafeClick {
            // Like the other handlers below, this does nothing until the data it needs is bound.
            val curLevelInfo = binding.curLevelInfo ?: return@setOnSafeClick
            LevelUpDialog(activity as AppCompatActivity, curLevelInfo).show()
        }

        // All three card slots trigger the same `openSingleCard` call.
        binding.rotaCardFirst?.root?.setOnSafeClick {
            viewModel.openSingleCard()
        }
        binding.rotaCardSecond?.root?.setOnSafeClick {
            viewModel.openSingleCard()
        }
        binding.rotaCardThird?.root?.setOnSafeClick {
            viewModel.openSingleCard()
        }
        binding.viewReduceTime.setOnSafeClick {
            val timeInfo = binding.timeInfo ?: return@setOnSafeClick
            // The remaining time is 0 when no speed cooldown is active; otherwise it comes from
            // the running speed countdown.
            val left = if (timeInfo.speed_cd_time == 0L) 0L else binding.speedCountdown.remainTime
            ReduceTimeDialog(activity as AppCompatActivity, timeInfo.x2_time_length, left, timeInfo.state)
                    .show()
        }

        binding.lytSingleCard.setOnSafeClick {
            val curLevelInfo = binding.curLevelInfo ?: return@setOnSafeClick
            // Both list entries open the same route and differ only in the arguments passed to
            // `buildArgs`.
            NavigationUtil.navigateWithBundle("/card/list", activity, CardListActivity.CardListArgs.buildArgs(0, curLevelInfo.cur_level))
        }
        binding.lytSuitCard.setOnSafeClick {
            NavigationUtil.navigateWithBundle("/card/list", activity, CardListActivity.CardListArgs.buildArgs(1, 1))
        }
        binding.tvCopy.setOnSafeClick {
            // The address comes from the bound store info, and the toast is shown right after the
            // copy call.
            ClipboardUtil.copyToClipboard(activity, binding.storeInfo?.address)
            ToastUtils.showLong("复制成功")
        }

        binding.lytCardQty.setOnSafeClick {
            binding.curLevelInfo?.let { level ->
                binding.storeInfo?.let {
                    // Combines the level's card id, face, colour and quantity with the store's
                    // price and fee rate, so both must be bound.
                    val info = SingleCardItem(
                            level.cur_card_id,
                            level.cur_card_face,
                            it.unit_price,
                            level.cur_card_color,
                            it.trans_fee_rate,
                            level.cur_card_qty
                    )
                    NavigationUtil.navigateWithBundle("/card/detail", activity, CardDetailActivity.create(level.cur_level, info))
                }
            }
        }
        binding.exchangeButton.setOnSafeClick {
            val curLevelInfo = binding.curLevelInfo ?: return@setOnSafeClick
            val storeInfo = binding.storeInfo ?: return@setOnSafeClick

            NavigationUtil.navigateWithBundle("/card/convert", activity, ConvertCardsActivity.build(curLevelInfo, storeInfo))
        }

        // This handler and the next open the same card-king screen for the current card id.
        binding.ivBgCard.setOnSafeClick {
            val curLevelInfo = binding.curLevelInfo ?: return@setOnSafeClick
            NavigationUtil.navigateWithBundle("/card/king", activity, CardKingActivity.create(curLevelInfo.cur_card_id))
        }

        binding.flyCardKing.setOnSafeClick {
            val curLevelInfo = binding.curLevelInfo ?: return@setOnSafeClick
            NavigationUtil.navigateWithBundle("/card/king", activity, CardKingActivity.create(curLevelInfo.cur_card_id))
        }
    }

    private fun initBanner(list: List<BannerRsp>?) {
        list?.let {
            // The factory and data are set before `start`; the page listener is attached after it.
            binding.banner.setViewFactory(BannerViewFactory(this, it))
            binding.banner.setDataList(it)
            binding.banner.start()
            binding.banner.setOnPageChangeListener(BannerPageChangeListener())
        }
    }

    override fun getViewModelClass(): Class<CardMainVM> {
        return CardMainVM::class.java
    }

    /**
     * Pairs with `onResume` and `onPause`: the timers restart only once the view exists, while the
     * stop calls run even before that.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (isViewCreated()) {
                viewModel.startPokerNumberTimer()
                viewModel.startPoolTimer()
                viewModel.startTimeTimer()
                viewModel.startPokerKingTimer()
            }
        } else {
            viewModel.stopPokerNumberTimer()
            viewModel.stopPoolTimer()
            viewModel.stopTimeTimer()
            viewModel.stopPokerKingTimer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts polling on resume only when the fragment is the one shown to the user.
        if (userVisibleHint) {
            viewModel.startPokerNumberTimer()
            viewModel.startPoolTimer()
            viewModel.startTimeTimer()
            viewModel.startPokerKingTimer()

        }
    }


    override fun onPause() {
        super.onPause()
        viewModel.stopPokerNumberTimer()
        viewModel.stopPoolTimer()
        viewModel.stopTimeTimer()
        viewModel.stopPokerKingTimer()
        // Also stops the countdown; the next `timeInfo` update starts it again.
        timer?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopPokerNumberTimer()
        viewModel.stopPoolTimer()
        viewModel.stopTimeTimer()
        viewModel.stopPokerKingTimer()
        // Repeats the stops from `onPause` and disposes the countdown.
        timer?.dispose()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fragment_card
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
