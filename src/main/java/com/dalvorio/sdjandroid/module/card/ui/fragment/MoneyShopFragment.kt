/*
 * Runs a money shop screen with two five-column grids, one of workers and one of order workers.
 * Each item's progress bar, when it completes, shakes that item's increment label and may add a
 * step to the cash counter. Data arrives through MoneyVM's LiveData. Each new moneyShop response
 * carries forward the progress of items that are not in status 1, then is diffed into both
 * adapters. reloadData starts polling and is called on refresh, countdown end, MoneyEvent, resume
 * and becoming visible. Pausing, hiding or destroying the fragment stops polling.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.support.v7.util.DiffUtil
import android.support.v7.widget.GridLayoutManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import com.dalvorio.sdjandroid.MainActivity
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.databinding.WorkCenterBinding
import com.dalvorio.sdjandroid.databinding.WorkerItemBinding
import com.dalvorio.sdjandroid.databinding.WorkerOrderItemBinding
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.module.card.data.OrderWorkerItem
import com.dalvorio.sdjandroid.module.card.data.WorkerItem
import com.dalvorio.sdjandroid.module.card.event.MoneyEvent
import com.dalvorio.sdjandroid.module.card.ui.StepFriendsListActivity
import com.dalvorio.sdjandroid.module.card.ui.dialog.IntroDialog
import com.dalvorio.sdjandroid.module.card.ui.dialog.RollMoneyDialog
import com.dalvorio.sdjandroid.module.card.ui.dialog.ShareCardDialog
import com.dalvorio.sdjandroid.module.card.vm.MoneyVM
import com.dalvorio.sdjandroid.module.common.api.commonService
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.dalvorio.sdjandroid.ui.OrderDetailsActivity
import com.gallavik.btmandroid.core.ext.setOnViewClickListener
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.net.API
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter

import kotlinx.android.synthetic.main.fragment_money_shop.*

import java.math.BigDecimal

class MoneyShopFragment : NewBaseFragment<WorkCenterBinding, MoneyVM>() {

    override fun getViewModelClass() = MoneyVM::class.java

    /**
     * Wall-clock millis of the last cash increment. It starts at 0, so the first completed
     * progress passes the time check in updateCashDisplay.
     */
    private var lastCashUpdateTime = 0L

    /**
     * The providers are shared: initView attaches their bind listeners and initListeners attaches
     * their click listeners.
     */
    private val workerProvider = ClickableBindingType.forLayout(WorkerItem::class.java, R.layout.item_money_build)
    private val workerAdapter = SingleTypeAdapter<WorkerItem>(workerProvider)

    private val orderProvider = ClickableBindingType.forLayout(OrderWorkerItem::class.java, R.layout.item_order_build)
    private val orderAdapter = SingleTypeAdapter<OrderWorkerItem>(orderProvider)

    override fun initView() {
        immersionBar.titleBar(titlebar).statusBarDarkFont(true).init()
        setStateView(binding.refreshLayout)
        binding.refreshLayout.setOnRefreshListener {
            reloadData()
        }
        // When the countdown reaches zero, the data is fetched again and polling restarts.
        binding.countdownView.setOnCountdownEndListener {
            reloadData()
        }

        binding.orderRecycler.run {
            layoutManager = GridLayoutManager(context, 5)
            adapter = workerAdapter
            // With no item animator, the frequent diff-driven updates redraw cells without change
            // animations.
            itemAnimator = null
            isFocusable = false
        }

        list_order.run {
            layoutManager = GridLayoutManager(context, 5)
            adapter = orderAdapter
            itemAnimator = null
            isFocusable = false
        }

        // On each bind, the increment label is hidden and the progress bar is started. The first
        // argument is the callback run when the progress finishes, and the second is the bound
        // item.
        workerProvider.setBindListener { holder, it ->
            val item = it as WorkerItem
            val itemBinding = holder.binding as WorkerItemBinding
            val tvAdd = itemBinding.incrementView
            tvAdd.visibility = View.INVISIBLE

            itemBinding.progressBar.startProgress({
                playShakeAnimation(itemBinding.incrementView)
                updateCashDisplay()
            }, it)

        }

        // Mirrors the worker binding, but for order items and their incrStepTxt label.
        orderProvider.setBindListener { holder, data ->
            val item = data as com.dalvorio.sdjandroid.module.card.data.OrderWorkerItem
            val orderItemBinding = holder.binding as WorkerOrderItemBinding
            val tvAdd = orderItemBinding.incrStepTxt
            tvAdd.visibility = View.INVISIBLE

            orderItemBinding.progressBar.startProgress({
                playShakeAnimation(orderItemBinding.incrStepTxt)
                updateCashDisplay()
            }, data)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCashDisplay() {
        // Nothing is added until a moneyShop response has been bound.
        val rsp = binding.moneyShopRsp ?: return
        val now = System.currentTimeMillis()
        // This throttles increments to one per incr_time seconds, and only when the step is
        // positive. For example, with incr_time 5 and the last add at 10000 ms, a finish at 14000
        // skips (4000 is not above 5000) and one at 15001 adds. Several bars finishing together
        // therefore add once.
        if (now - lastCashUpdateTime > rsp.assets.incr_time * 1000 && rsp.assets.incr_step.toDouble() > 0) {
            val textView = binding.drawCountText
            // The displayed text must parse as a plain decimal, otherwise the BigDecimal
            // constructor throws NumberFormatException.
            val current = BigDecimal(textView.text.toString())
            // Decimal arithmetic keeps exact digits, so "12.50" plus "0.25" displays "12.75".
            val add = current.add(BigDecimal(rsp.assets.incr_step))
            textView.text = add.toString()
            lastCashUpdateTime = now
        }
    }

    private fun playShakeAnimation(view: View) {
        // The label slides from half its own height below its place up to its place, over 300 ms.
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0F,
            Animation.RELATIVE_TO_SELF, 0F,
            Animation.RELATIVE_TO_SELF, 0.5F,
            Animation.RELATIVE_TO_SELF, 0F
        ).apply {
            setAnimationListener(VisibilityAnimationListener(view))

            duration = 300
            view.startAnimation(this)
        }
    }

    override fun initListeners() {
        iv_back.setOnViewClickListener {
            activity?.finish()
        }

        binding.shareText.setOnViewClickListener { showShareDialog() }
        // Only the request is sent here. The result comes back through viewModel.cash.
        binding.drawCdText.setOnViewClickListener { viewModel.requestCash() }

        binding.cashLayout.setOnViewClickListener {
            val rsp = binding.moneyShopRsp
            if (rsp != null) {
                IntroDialog(context!!, rsp.intro).show()
            }
        }

        binding.wakeLayout.setOnViewClickListener {
            val rsp = binding.workerCountRsp
            if (rsp != null) {
                NavigationUtil.navigateWithBundle(
                    "/step/friends",
                    activity,
                    StepFriendsListActivity.buildArguments(if (rsp.hasRest()) 1 else 0, "money")
                )
            }
        }

        binding.orderText.setOnViewClickListener(BuyClickListener)

        workerProvider.setItemClickListener { v, position, _ ->
            val item = workerAdapter.getItem(position)
            // Only a tap on fly_worker in an item with role 4 opens the share dialog. Other taps
            // are ignored.
            if (v.id == R.id.fly_worker && item.role == 4) {
                showShareDialog()
            }
        }

        orderProvider.setItemClickListener { v, position, _ ->
            when (v.id) {
                R.id.iv -> {
                    val item = orderAdapter.getItem(position)
                    // Orders with a null or empty id do not navigate.
                    if (!item.orderId.isNullOrEmpty()) {
                        NavigationUtil.navigateWithBundle(
                            "/app/OrderDetailsActivity",
                            activity,
                            OrderDetailsActivity.createBundle(item.orderId)
                        )
                    }
                }

                R.id.iv_add -> MainActivity.startWithTab(v.context, "buy")
            }
        }
    }

    /**
     * Full-screen error and loading states appear only before the first moneyShop response is
     * bound. After that, failures leave the old content showing.
     */
    override fun isShowErrorOnReqError(): Boolean {
        return binding.moneyShopRsp == null
    }

    override fun isShowLoadingOnReqStart(): Boolean {
        return binding.moneyShopRsp == null
    }

    override fun onReload() {
        reloadData()
    }


    override fun observeData() {
        super.observeData()

        // A MoneyEvent posted anywhere triggers a reload while this fragment's lifecycle binding
        // is active.
        EventBus.toObservable(MoneyEvent::class.java)
            .bindLifecycle(this)
            .subscribe {
                reloadData()
            }

        viewModel.moneyShop.observe(this, Observer {
            if (it != null) {
                binding.moneyShopRsp = it
                // carry the shown progress over to workers that are still running
                val diff = workerAdapter.items.associate {
                    it.nickname to it.lastProgress
                }
                for (item in it.worker) {
                    val f = diff[item.nickname]
                    // Items reported with work_status 1 keep the progress from the response. Every
                    // other matched item takes the progress already shown.
                    if (f != null && item.work_status != 1) {
                        item.lastProgress = f
                    }
                }

                // The diff compares the list currently in the adapter with the new response list.
                val diffResult = DiffUtil.calculateDiff(WorkerDiffCallBack(workerAdapter.items, it.worker))
                diffResult.dispatchUpdatesTo(workerAdapter)
                workerAdapter.setItems(it.worker)

                // Same carry-over as for workers, keyed by orderId.
                val orderDiff = orderAdapter.items.associate {
                    it.orderId to it.lastProgress
                }

                for (item in it.orderWorker) {
                    val f = orderDiff[item.orderId]
                    if (f != null && item.work_status != 1) {
                        item.lastProgress = f
                    }
                }

                val orderDiffResult = DiffUtil.calculateDiff(OrderWorkerDiffCallBack(orderAdapter.items, it.orderWorker))
                orderDiffResult.dispatchUpdatesTo(orderAdapter)
                orderAdapter.setItems(it.orderWorker)
            }
        })

        viewModel.cash.observe(this, ShopResponseObserver(this))

        // The raw value, including null, is written to the binding. The wake layout click checks
        // it for null.
        viewModel.workerCount.observe(this, Observer {
            binding.setWorkerCountRsp(it)
        })

        viewModel.drawBroadcast.observe(this, Observer {
            if (it != null) {
                // The dialog count comes from notify_suc.num of the latest moneyShop value. No
                // dialog is shown if that response or its notify_suc is null.
                val moneyShopRsp = viewModel.moneyShop.value
                moneyShopRsp?.notify_suc?.let { notifyInfo ->
                    RollMoneyDialog(context!!, it, notifyInfo.num).show()
                }
            }
        })
    }

    fun showShareDialog() {
        // Requests share info of type "6". A response with null data shows nothing.
        API.commonService().share("6")
            .bindLifecycle(this)
            .subscribe {
                val shareInfo = it.data ?: return@subscribe
                ShareCardDialog(activity!!, shareInfo, 1).show()
            }

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Reloading waits until the view exists, since the visibility hint can change before
            // creation.
            if (isViewCreated()) {
                reloadData()
            }
        } else {
            viewModel.stopPolling()
        }
    }

    private fun reloadData() {
        viewModel.startPolling()
        viewModel.requestWorkerCount()
    }

    override fun onResume() {
        super.onResume()
        // A resumed but hidden fragment does not start polling.
        if (userVisibleHint) {
            reloadData()
        }
    }

    override fun onPause() {
        super.onPause()
        // Polling stops whenever the fragment leaves the foreground. onResume restarts it.
        viewModel.stopPolling()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopPolling()
    }

    class WorkerDiffCallBack(
        private val oldList: List<WorkerItem>,
        private val newList: List<WorkerItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        /**
         * Items match only at the same position with the same nickname. A worker that moved
         * position therefore counts as one removal plus one insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItemPosition == newItemPosition
                    && oldList[oldItemPosition].nickname == newList[newItemPosition].nickname
        }

        /**
         * Only status and step are compared. A change in lastProgress alone does not mark the item
         * changed.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]

            return old.work_status == new.work_status
                    && old.incr_step == new.incr_step
        }

    }


    class OrderWorkerDiffCallBack(
        private val oldList: List<OrderWorkerItem>,
        private val newList: List<OrderWorkerItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Same position rule as for workers, matched on orderId.
            return oldItemPosition == newItemPosition
                    && oldList[oldItemPosition].orderId == newList[newItemPosition].orderId
        }

        /**
         * As with workers, only work_status and incr_step decide whether an order item changed.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]

            return old.work_status == new.work_status
                    && old.incr_step == new.incr_step
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_money_shop
    }

    companion object {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
