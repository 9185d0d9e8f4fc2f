/*
 * Runs a step-bank screen whose views are driven by LiveData from StepVM. Pull-to-refresh,
 * countdown end, a StepEvent on the EventBus and onResume all restart step-bank polling and reload
 * the reward modal, worker count and tips. Each step-bank update fills the binding and the
 * five-column friend grid, and, when walk_status changes, restarts a looping horizontal scroll
 * whose speed depends on that status. Click handlers deposit steps, open dialogs or navigate.
 * Polling stops when the page is hidden or paused, and the scroll animator is cancelled on
 * destroy.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.arch.lifecycle.Observer
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v4.widget.NestedScrollView
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.common.util.NumberUtils
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.widget.NoOpAnimationListener
import com.dalvorio.sdjandroid.module.card.data.FriendInfo
import com.dalvorio.sdjandroid.module.card.event.StepEvent
import com.dalvorio.sdjandroid.module.card.ui.PeacemakerActivity
import com.dalvorio.sdjandroid.module.card.ui.StepFriendsListActivity
import com.dalvorio.sdjandroid.module.card.ui.dialog.ExchangeStepDialog
import com.dalvorio.sdjandroid.module.card.ui.dialog.ShareCardDialog
import com.dalvorio.sdjandroid.module.card.ui.dialog.TalentScoutDialog
import com.dalvorio.sdjandroid.module.card.vm.StepVM
import com.dalvorio.sdjandroid.databinding.WalkFragmentBinding
import com.dalvorio.sdjandroid.module.common.api.commonService
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.gallavik.btmandroid.core.ext.bindClickListener
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.net.API
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter
import kotlinx.android.synthetic.main.fragment_step.*
import java.math.BigDecimal
import kotlin.math.min

class StepFragment : NewBaseFragment<WalkFragmentBinding, StepVM>() {

    /**
     * The single live scroll animator. It is cancelled before every replacement so two animators
     * never drive scrollX at once.
     */
    internal var scrollAnimator: ObjectAnimator? = null
    /**
     * Last scrollX written by the animator, so a new animator after a speed change continues from
     * the current offset instead of jumping back to 0.
     */
    internal var scrollPosition = 0
    /**
     * The same binding type is handed to the adapter and later gets StepItemBinder as its bind
     * listener in initView.
     */
    private val friendItemBinding = ClickableBindingType.forLayout(FriendInfo::class.java, R.layout.item_step_build)
    internal val friendAdapter = SingleTypeAdapter<FriendInfo>(friendItemBinding)

    override fun getViewModelClass() = StepVM::class.java

    override fun getLayoutId() = R.layout.fragment_step

    /**
     * Only loads the three side datasets. Every caller pairs it with startStepBankPolling to
     * refresh the main data.
     */
    internal fun reloadData() {
        viewModel.loadRewardModal()
        viewModel.loadWorkerCount()
        viewModel.loadTips()
    }

    override fun initView() {
        immersionBar.titleBar(status_view).statusBarDarkFont(true).init()

        // The spinner is stopped in the stepBankData observer, so it stays up until the next bank
        // response arrives.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.startStepBankPolling()
            reloadData()
        }

        binding.countdownCd.setOnCountdownEndListener {
            viewModel.startStepBankPolling()
            reloadData()
        }

        bindLifecycle(EventBus.observe(StepEvent::class.java), this).subscribe {
            viewModel.startStepBankPolling()
            reloadData()
        }
        // The item animator is disabled, so the full redraws from notifyDataSetChanged on each
        // poll run without change animations.
        binding.rvWorkers.apply {
            layoutManager = GridLayoutManager(context, 5)
            adapter = friendAdapter
            itemAnimator = null
            isFocusable = false
        }
        friendItemBinding.setBindListener(StepItemBinder(this))

        // The title bar starts fully transparent and fades in as the page scrolls.
        binding.titleBar.background.alpha = 0

        // Integer math: if 50dp is 150px, scrollY 75 gives 75*255/150 = 127 (half opaque), and
        // from 150px on min caps it at 255.
        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            binding.titleBar.background.alpha = min(255, scrollY * 255 / DensityUtils.dp2px(activity, 50f))
        }

        // Returning true swallows every touch, so the horizontal strip moves only through the
        // animator.
        binding.scrollViewHorizontal.setOnTouchListener { _, _ -> true }
    }


    /**
     * Requests share data with the argument "7" and shows the card dialog only when the response
     * carries data.
     */
    fun shareApp() {
        bindLifecycle(API.commonService().share("7"), this)
                .subscribe {
                    val data = it.data
                    if (data != null) {
                        ShareCardDialog(activity!!, data, 2).show()
                    }
                }
    }

    /**
     * -1 means no status seen yet. Because the when block below runs only on the first update or a
     * change, repeated polls with the same status do not restart the scroll.
     */
    var walkStatus = -1
    override fun initData() {
        super.initData()
        viewModel.stepBankData.observe(this, Observer {
            // Called even for null data, so a refresh never stays spinning.
            binding.refreshLayout.finishRefresh()
            if (it != null) {
                if (!NumberUtils.isZero(it.bank_info.cur_step_number)) {
                    binding.animCoinUp.playAnimation()
                }
                binding.stepBankRsp = it

                // Keep the previous progress of friends whose work status is neither 1 nor 2
                val oldFriends = friendAdapter.items.associate { Pair(it.nickname, it.lastProgress) }
                // Friends are matched by nickname. With duplicate nicknames, associate keeps the
                // last old entry.
                it.friends.forEach { friendInfo ->
                    val lastProgress = oldFriends[friendInfo.nickname]
                    if (lastProgress != null
                            && friendInfo.work_status != 1
                            && friendInfo.work_status != 2) {
                        friendInfo.lastProgress = lastProgress
                    }
                }
                // The whole list is replaced on every update instead of being diffed.
                friendAdapter.items = it.friends
                friendAdapter.notifyDataSetChanged()

                // Uses bg_round20dp_e1e1e1 when there are no walk steps to store, otherwise
                // bg_round20dp_ffe566_ffc62d.
                binding.llStoreStep.background = if (NumberUtils.isZero(it.walk_info.cur_step_number))
                    resources.getDrawable(R.drawable.bg_round20dp_e1e1e1)
                else
                    resources.getDrawable(R.drawable.bg_round20dp_ffe566_ffc62d)

                if (walkStatus == -1 || walkStatus != it.walk_status) {
                    walkStatus = it.walk_status
                    // Status 0 stops the scroll but keeps scrollPosition. Statuses 1 and 3 take 50
                    // s per full pass, 2 takes 30 s, and any other value leaves the current
                    // animator running.
                    when (it.walk_status) {
                        0 -> {
                            scrollAnimator?.cancel()
                        }
                        1 -> {
                            scheduleScrollAfterLayout(50 * 1000L)
                        }
                        2 -> {
                            scheduleScrollAfterLayout(30 * 1000L)
                        }
                        3 -> {
                            scheduleScrollAfterLayout(50 * 1000L)
                        }
                    }
                }

                // Plays on every non-null bank update, including plain polls.
                showAddAnimation()
            }
        })

        viewModel.startWalkData.observe(this, WalkAdObserver(this))
        viewModel.speedUpData.observe(this, SpeedUpAdObserver(this))
        viewModel.depositData.observe(this, DepositAdObserver(this))
        viewModel.rewardModalData.observe(this, Observer {
            // The dialog opens only when is_modal is 1.
            if (it != null && it.`is_modal` == 1) {
                TalentScoutDialog(activity as AppCompatActivity, it).show()
            }
        })
        viewModel.workerCountData.observe(this, Observer {
            binding.workerCountRsp = it
        })
        viewModel.tipsData.observe(this, TipsObserver(this))
    }

    /**
     * Each label slides up from half its own height below to its place over 500 ms. It is visible
     * only while sliding and hidden again at the end, so it appears as a short pop. One Animation
     * instance is shared by all four views.
     */
    internal fun showAddAnimation() {
        val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0f)

        animation.setAnimationListener(object : NoOpAnimationListener() {
            override fun onAnimationStart(animation: Animation?) {
                binding.tvCurSec.visibility = View.VISIBLE
                binding.tvFriendsSec.visibility = View.VISIBLE
                binding.tvLeaderSec.visibility = View.VISIBLE
                binding.tvBankSec.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.tvCurSec.visibility = View.INVISIBLE
                binding.tvFriendsSec.visibility = View.INVISIBLE
                binding.tvLeaderSec.visibility = View.INVISIBLE
                binding.tvBankSec.visibility = View.INVISIBLE
            }
        })
        animation.duration = 500
        binding.tvCurSec.startAnimation(animation)
        binding.tvFriendsSec.startAnimation(animation)
        binding.tvLeaderSec.startAnimation(animation)
        binding.tvBankSec.startAnimation(animation)
    }

    /**
     * Waits for the next global layout so imgViewLeft has a measured width. The listener removes
     * itself, so each call builds exactly one animator.
     */
    internal fun scheduleScrollAfterLayout(timeLong: Long) {
        val imgL = binding.imgViewLeft
        imgL.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.imgViewLeft.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        scrollAnimator?.cancel()
                        scrollAnimator = createScrollAnimator(scrollPosition, timeLong, binding.imgViewLeft)
                        scrollAnimator?.start()
                    }
                }
        )
    }

    /**
     * Scrolls from position to the image width. Duration is scaled to the distance left: width
     * 1000, position 400 and timeLong 50000 give (1-0.4)*50000 = 30000 ms. A pass from 0 repeats
     * forever, while a pass from a nonzero start runs once and then hands off.
     */
    internal fun createScrollAnimator(position: Int, timeLong: Long, imgL: View): ObjectAnimator = ObjectAnimator.ofInt(
            binding.scrollViewHorizontal, "scrollX", position, imgL.measuredWidth).apply {
        interpolator = LinearInterpolator()
        duration = ((1 - position.toFloat() / binding.imgViewLeft.measuredWidth) * timeLong).toLong()
        repeatMode = ObjectAnimator.RESTART
        repeatCount = if (position == 0) ObjectAnimator.INFINITE else 0
        addUpdateListener {
            scrollPosition = it.animatedValue as Int
            // When a resumed pass reaches the end, it replaces itself with an infinitely looping
            // pass from 0. A pass that starts at 0 never enters this branch.
            if (position != 0 && scrollPosition == imgL.measuredWidth) {
                scrollAnimator?.cancel()
                scrollAnimator = createScrollAnimator(0, timeLong, imgL)
                scrollAnimator?.start()
            }
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: Animator?) {
                // With RESTART the value jumps back to 0 on its own, and this also snaps the view
                // so the loop starts at the left edge.
                binding.scrollViewHorizontal.scrollX = 0
            }
        })
    }

    override fun initListeners() {
        bindClickListener(iv_back) {
            activity?.finish()
        }

        bindClickListener(binding.tvCurStepTip) {
            viewModel.startWalk()
        }

        bindClickListener(binding.tvSpeed) {
            viewModel.speedUp()
        }

        // Deposits only when there are walk steps. The coin-down animation plays only when
        // dep_need_video is 0. The display is updated before the server answers: the counter reads
        // zero and riseText shows bank plus walk cut to 6 places, e.g. 1.2345678 + 0.5 = 1.7345678
        // becomes 1.734567.
        bindClickListener(binding.llStoreStep) {
            var r = binding.stepBankRsp
            if (r != null && !NumberUtils.isZero(r.walk_info.cur_step_number)) {
                viewModel.depositStepNumber()
                if (r.dep_need_video == 0) {
                    binding.animCoinDown.playAnimation()
                }
                val cur = BigDecimal(r.bank_info.cur_step_number)
                        .add(BigDecimal(r.walk_info.cur_step_number))
                        .setScale(6, BigDecimal.ROUND_DOWN)
                binding.stepCountText.updateValue("0.000000")
                binding.riseText.updateValue(cur.toString())
            }
        }
        // Same deposit as above, but with no zero-steps check and no rounding, so riseText may
        // show all digits of the sum, e.g. 1.7345678.
        bindClickListener(binding.llStoreStepParent) {
            var r = binding.stepBankRsp
            if (r != null) {
                viewModel.depositStepNumber()
                if (r.dep_need_video == 0) {
                    binding.animCoinDown.playAnimation()
                }
                val cur = BigDecimal(r.bank_info.cur_step_number).add(BigDecimal(r.walk_info.cur_step_number))
                binding.stepCountText.updateValue("0.000000")
                binding.riseText.updateValue(cur.toString())
            }
        }

        bindClickListener(binding.btnBank) {
            var r = binding.stepBankRsp
            if (r != null) {
                // Passes the bank's current steps, conversion rate and tips from the last
                // response. Nothing happens before the first response.
                ExchangeStepDialog(activity as AppCompatActivity, r.bank_info.cur_step_number, r.bank_info.conversion_rate, r.bank_info.tips).show()
            }
        }

        bindClickListener(binding.tvShare) {
            shareApp()
        }

        bindClickListener(binding.flyPeacemaker) {
            // The peacemaker screen is told whether the user leads, based on is_leader being 1.
            binding.stepBankRsp?.let {
                NavigationUtil.navigateWithBundle("/step/peacemaker", activity,
                    PeacemakerActivity.createArgs(it.is_leader == 1))
            }
        }

        bindClickListener(binding.llWake) {
            binding.workerCountRsp?.let {
                // The first argument is 1 when the worker count reports resting workers, else 0.
                NavigationUtil.navigateWithBundle("/step/friends", activity,
                    StepFriendsListActivity.buildArguments(if (it.hasRest()) 1 else 0, "step"))
            }
        }
    }

    /**
     * Polling starts only after the view exists, because visibility can be set before
     * onCreateView. Unlike onResume, this path does not call reloadData.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (isViewCreated()) {
                viewModel.startStepBankPolling()
            }
        } else {
            viewModel.stopPolling()
        }
    }

    override fun onResume() {
        super.onResume()
        // Pages that are resumed but not visible, as in a pager, do not start polling.
        if (userVisibleHint) {
            viewModel.startStepBankPolling()
            reloadData()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopPolling()
    }

    /**
     * The animator is nulled as well, because its update listener would otherwise keep creating
     * replacement animators.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopPolling()
        scrollAnimator?.cancel()
        scrollAnimator = null
    }

    companion object {
    }
}
