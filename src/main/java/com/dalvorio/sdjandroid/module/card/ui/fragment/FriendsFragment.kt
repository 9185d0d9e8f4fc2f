/*
 * Shows one tab of a friend list, with a per-row wake button and a bottom action that either opens
 * a share dialog or wakes every friend. newInstance stores tab and type, which are read lazily.
 * onBindView wires the refresh header, adapter and row listeners, registers the view-model
 * observers, then asks for the first page. A row's wake tap goes through reWakeUp, then either a
 * tips dialog or wakeUp, and the wakeUp result marks rows as woken. Pull-to-refresh, load-more and
 * a FriendEvent on the EventBus all reload through loadData.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingHolder
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.binding.OnBindListener
import com.dalvorio.sdjandroid.common.binding.OnItemClickListener
import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment
import com.dalvorio.sdjandroid.common.util.AdapterUtils
import com.dalvorio.sdjandroid.databinding.FriendInviteBinding
import com.dalvorio.sdjandroid.databinding.FriendsItemBinding
import com.dalvorio.sdjandroid.module.card.data.FriendListItem
import com.dalvorio.sdjandroid.module.card.data.FriendsItem
import com.dalvorio.sdjandroid.module.card.data.ShareInfo
import com.dalvorio.sdjandroid.module.card.data.WakeUpRsp
import com.dalvorio.sdjandroid.module.card.event.FriendEvent
import com.dalvorio.sdjandroid.module.card.event.WakeUpEvent
import com.dalvorio.sdjandroid.module.card.ui.StepFriendsListActivity
import com.dalvorio.sdjandroid.module.card.ui.dialog.ShareCardDialog
import com.dalvorio.sdjandroid.module.card.ui.dialog.WakeUpTipsDialog
import com.dalvorio.sdjandroid.module.card.vm.FriendsVM
import com.dalvorio.sdjandroid.module.common.api.commonService
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.gallavik.btmandroid.core.ext.clicksNonDouble
import com.gallavik.btmandroid.core.rx.lifecycleOwner
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.net.API
import com.gallavik.btmandroid.core.widget.MyHeaderF8
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration

import io.reactivex.functions.Consumer

import okhttp3.ResponseBody

class FriendsFragment : BaseFragment<FriendInviteBinding>() {

    companion object {
        /**
         * The keys written here are the ones tab and mType read back; a fragment built without
         * this factory falls back to tab 0 and type "step".
         */
        fun newInstance(tab: Int, type: String): FriendsFragment {
            val bundle = Bundle()
            bundle.putInt("tab", tab)
            bundle.putString("type", type)
            val fragment = FriendsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val tab by lazy {
        arguments?.getInt("tab") ?: 0
    }

    private val mType by lazy {
        arguments?.getString("type") ?: "step"
    }

    private val vm by lazy {
        ViewModelProviders.of(this).get(FriendsVM::class.java)
    }

    /**
     * The adapter shares this row type; its bind and click listeners are attached later in
     * initViews and initListeners.
     */
    private val itemProvider = ClickableBindingType.forLayout(FriendsItem::class.java, R.layout.item_friends_step)
    private val mAdapter = EndlessAdapter(itemProvider, ItemTypes.EMPTY)

    private val emptyData = ListEmptyData("暂无数据")

    /**
     * The adapter and observers are in place before loadData sends the first request, so its
     * result has a list to land in.
     */
    override fun onBindView(savedInstanceState: Bundle?, rootView: View) {
        initViews()
        observeViewModel()
        initListeners()
        loadData()
    }

    private fun initListeners() {




        itemProvider.setItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, id: Long) {
                val item = mAdapter.getItem(position) as FriendsItem
                when (view.id) {
                    R.id.tv_wake -> {
                        // The tapped position goes with the request so WakeUpRspObserver can read
                        // it back from the result's extra and update just that row.
                        vm.reWakeUp(mType, item.uid, position)
                    }
                }
            }

        })

        // Any tab other than 0 wakes everyone with friend id "0" and a null position, which makes
        // onWakeUp flag every FriendsItem.
        viewDataBinding.actionText.clicksNonDouble(block = {
            if (tab == 0) {
                //拉新-分享
                share()
            } else {
                //召回-一键唤醒
                vm.wakeUp(mType, "0", null)
            }
        })

    }

    private fun initViews() {

        //设置刷新样式
        viewDataBinding.refreshLayout.setRefreshHeader(MyHeaderF8(activity))
        //设置刷新事件监听
        viewDataBinding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            loadData()
        })

        EventBus.toObservable(FriendEvent::class.java).lifecycleOwner(this).subscribe(Consumer<FriendEvent> {
            loadData()
        })

        itemProvider.setBindListener(object : OnBindListener {
            override fun onBind(holder: ClickableBindingHolder<ViewDataBinding>, item: Any?) {
                val binding = holder.binding
                val friendsItem = item as FriendsItem
                if (binding is FriendsItemBinding) {
                    // On tab 0 the button is removed from the layout; on other tabs INVISIBLE
                    // keeps its space in the row when is_work() is true.
                    binding.wakeButton.visibility = if (tab == 0) {
                        //拉新 不显示唤醒按钮
                        View.GONE
                    } else {
                        if (friendsItem.is_work()) {
                            View.INVISIBLE
                        } else {
                            View.VISIBLE
                        }
                    }

                }

            }

        })

        viewDataBinding.setUnreadCount(tab)
        viewDataBinding.recyclerView.adapter = mAdapter
        viewDataBinding.recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(activity)
                .drawable(R.drawable.divider).margin(DensityUtils.dp2px(activity, 20f)).build())
        // Load-more passes isRefresh false, so the result reaches updateList as a further page
        // rather than a refresh.
        mAdapter.setOnLoadMoreListener { loadData(false) }
    }


    fun share() {
        // Only a "money" type gets "6" and dialog style 1; every other type, the default "step"
        // included, gets "7" and style 2. No dialog opens when the response has no data.
        API.commonService().share(if (mType == "money") "6" else "7")
                .lifecycleOwner(this).subscribe(Consumer<BaseData<ShareInfo>> {
                    it.data?.let {
                        ShareCardDialog(activity, it, if (mType == "money") 1 else 2).show()
                    }
                })
    }


    private fun observeViewModel() {
        vm.friendList.observe(this, FriendListObserver())
        vm.reWakeUpResult.observe(this, WakeUpRspObserver())
        vm.wakeUpResult.observe(this, WakeUpResultObserver())
    }


    private inner class FriendListObserver : Observer<Resource<FriendListItem<FriendsItem>>> {

        override fun onChanged(o: Resource<FriendListItem<FriendsItem>>?) {
            // This runs before the null check, so the refresh header stops on every emission, even
            // a null one.
            viewDataBinding.refreshLayout.finishRefresh()
            if (o != null) {
                o.action({
                    AdapterUtils.updateList(mAdapter, o.data, o.isRefresh, emptyData)
                })
            }
        }
    }


    private fun onWakeUp(integer: Int?) {
        ToastUtils.showLong("唤醒成功")
        EventBus.post(WakeUpEvent())
        // A null position is the bulk case from the action button: every FriendsItem is flagged
        // and the whole list redrawn.
        if (integer == null) {
            mAdapter.items.forEach {
                if (it is FriendsItem) {
                    it.is_wake = 1
                }
            }
            mAdapter.notifyDataSetChanged()
        } else {
            // A single row changes only if the position is in range and holds a FriendsItem; with
            // 5 items, position 4 is updated and position 5 is ignored.
            if (integer >= 0 && mAdapter.itemCount > integer) {
                (mAdapter.items[integer] as? FriendsItem)?.let {
                    it.is_wake = 1
                    mAdapter.notifyItemChanged(integer)
                }
            }
        }
    }


    private inner class WakeUpResultObserver : Observer<Resource<ResponseBody>> {

        override fun onChanged(o: Resource<ResponseBody>?) {
            if (o != null) {
                o.action({
                    // A missing or non-Int extra becomes null, which onWakeUp treats as the bulk
                    // case.
                    onWakeUp(o.extra as? Int)
                })
            }
        }

    }


    private inner class WakeUpRspObserver : Observer<Resource<WakeUpRsp>> {
        override fun onChanged(o: Resource<WakeUpRsp>?) {
            if (o != null) {
                o.action({
                    // The row position is carried through the reWakeUp result as extra so the
                    // follow-up wakeUp can update that same row; it is null if extra is not an
                    // Int.
                    val position = o.extra as? Int
                    o.data?.let {
                        // With is_tips set, the dialog takes over and the row position is not
                        // passed on; the host activity must be a StepFriendsListActivity or the
                        // cast throws.
                        if (it.is_tips) {
                            //显示弹框
                            WakeUpTipsDialog(activity as StepFriendsListActivity, it, mType).show()
                        } else {
                            //直接发起唤醒请求
                            vm.wakeUp(mType, it.friend_id, position)
                        }
                    }

                })
            }
        }
    }


    fun loadData(isRefresh: Boolean = true) {
        // The view model gets tab plus one, so tab 0 requests with 1.
        vm.loadFriendList(mType, tab + 1, isRefresh)
    }


    fun setBottomEnabled(b: Boolean = false) {
        // Before the view exists, the change is posted once to the main looper after 200 ms and
        // not checked again.
        if (isViewCreated) {
            viewDataBinding.actionText.isEnabled = b
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                viewDataBinding.actionText.isEnabled = b
            }, 200)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setLayout() = R.layout.fragment_friends
}
