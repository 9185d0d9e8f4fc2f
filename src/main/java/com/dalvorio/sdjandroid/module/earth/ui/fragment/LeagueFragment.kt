/*
 * Shows a league screen: the earnings summary, a grid of buff items, and chained pop-up dialogs
 * for friend requests and for reaching the earnings target. initView sets up the views and starts
 * the first loads on LeagueVM. observeData turns each LiveData result into UI updates or dialogs.
 * Dialog callbacks post back to the view model, whose result streams then reload the league so the
 * screen stays current.
 */
package com.dalvorio.sdjandroid.module.earth.ui.fragment

import android.app.Activity
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager

import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.databinding.LeagueBuffListItemBinding as ItemEarthLeagueInviteBinding
import com.dalvorio.sdjandroid.databinding.LeagueInfoBinding
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.common.util.ToastUtils2
import com.dalvorio.sdjandroid.common.util.showToast
import com.dalvorio.sdjandroid.module.card.ui.dialog.ShareCardDialog
import com.dalvorio.sdjandroid.module.earth.data.FinishTargetAlertInfo
import com.dalvorio.sdjandroid.module.earth.data.LeagueBuffListInfo
import com.dalvorio.sdjandroid.module.earth.data.LeagueFriendAlertInfo
import com.dalvorio.sdjandroid.module.earth.data.LeagueFriendAlertItemInfo
import com.dalvorio.sdjandroid.module.earth.data.StaticAlertsInfo
import com.dalvorio.sdjandroid.module.earth.ui.dialog.EarningsLogsDialog
import com.dalvorio.sdjandroid.module.earth.ui.dialog.EarthMyFriendsDialog
import com.dalvorio.sdjandroid.module.earth.ui.dialog.FriendAddDialog
import com.dalvorio.sdjandroid.module.earth.ui.dialog.ReachTargetDialog
import com.dalvorio.sdjandroid.module.earth.ui.dialog.TipsDialog
import com.dalvorio.sdjandroid.module.earth.vm.LeagueVM
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.gallavik.btmandroid.core.ext.click
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.fragment_league.*

class LeagueFragment : NewBaseFragment<LeagueInfoBinding, LeagueVM>() {
    private val mTab by lazy { arguments?.getInt("tab") }
    // Item binding for the buff grid; its bind listener is attached in initView, so every row
    // bound later gets the avatar click handler.
    private val itemBinding = ClickableBindingType.forLayout<LeagueBuffListInfo>(LeagueBuffListInfo::class.java, R.layout.item_earth_league_invite)
    private val adapter = SingleTypeAdapter(itemBinding)

    override fun getViewModelClass(): Class<LeagueVM> = LeagueVM::class.java
    override fun getLayoutId(): Int = R.layout.fragment_league

    companion object Factory {
        /**
         * Passes the tab index through fragment arguments under the key "tab", so it survives
         * fragment re-creation; mTab reads it back lazily.
         */
        fun create(tab: Int): LeagueFragment {
            val fragment = LeagueFragment()
            val bundle = Bundle()
            bundle.putInt("tab", tab)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        immersionBar.titleBar(toobar).statusBarDarkFont(true).init()
        binding.recyclerView.adapter = adapter
        // Five columns, so the buff list is laid out as a grid rather than a single column.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 5)
        list.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .drawable(R.drawable.divider_h10dp)
                .margin(ToastUtils2.dp2px(context!!, 15f))
                .build())

        // Pull-to-refresh reloads both the league data and the friend alerts, the same two loads
        // that initView starts.
        refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadLeague()
                viewModel.loadFriendAlerts()
            }
        })

        viewModel.loadLeague()

        // Every avatar tap requests share data; the shareInfo observer then opens the share
        // dialog, so no dialog is built here.
        itemBinding.setBindListener { holder, info -> (holder.binding as ItemEarthLeagueInviteBinding).defaultAvatar.click { viewModel.loadShare() } }

        viewModel.loadFriendAlerts()
    }

    override fun observeData() {
        super.observeData()
        viewModel.leagueInfo.observe(this, Observer {
            if (it != null) {
                adapter.setItems(it.buffList)
                adapter.notifyDataSetChanged()
                binding.setLeague(it)
                if (it.earnings.rankAmount > 0) {
                    // Percentage of the rank target already earned; for example, 50 earned against
                    // a 200 target gives 25. The branch above prevents division by zero when the
                    // target is 0.
                    binding.progressBar.setProgress(it.earnings.earningsAmount / it.earnings.rankAmount * 100)
                } else {
                    binding.progressBar.setProgress(0f)
                }
                // Only a bar at exactly 100 asks for the finish-target alert; after a confirm,
                // finishTargetResult reloads the league, so this check runs again on the new data.
                if (binding.progressBar.progress == 100f) {
                    viewModel.loadFinishTargetAlert()
                }
            }
        })
        viewModel.finishTargetAlert.observe(this, FinishTargetObserver())
        // One shared observer instance is registered; because it is a nested class, it holds no
        // fragment reference.
        viewModel.staticAlerts.observe(this, StaticAlertObserver.instance)
        viewModel.shareInfo.observe(this, Observer {
            if (it != null) {
                ShareCardDialog(activity as Activity, it, 5).show()
            }
        })
        // Starts the friend dialog chain at the first alert; showFriendAlert then walks the rest
        // of the list one dialog at a time.
        viewModel.friendAlerts.observe(this, Observer(fun(it: LeagueFriendAlertInfo?) {
            if (it != null && it.list.isNotEmpty()) {
                showFriendAlert(it.list, it.list[0].id)
            }
        }))
        // After a successful confirm, a toast is shown and the league is reloaded so the displayed
        // values reflect the change.
        viewModel.confirmResult.observe(this, Observer {
            context?.showToast("领取成功")
            viewModel.loadLeague()
        })
        viewModel.finishTargetResult.observe(this, Observer {
            viewModel.loadLeague()
        })
    }

    // Opens a dialog for each item whose id matches. Confirming it reports that id and then
    // recurses with the next item's id, so dialogs appear one after another rather than all at
    // once. The chain stops after the last item, and an item with a duplicate id would produce
    // extra dialogs.
    private fun showFriendAlert(list: List<LeagueFriendAlertItemInfo>, id: String) {
        list.forEach {
            if (id == it.id) {
                FriendAddDialog(context!!, it, {
                    viewModel.confirmFriendAlert(it.id)
                    // indexOf returns the first match, so the next index is counted from the first
                    // item that equals this one.
                    val i = list.indexOf(it) + 1
                    if (i < list.size) {//显示
                        showFriendAlert(list, list[i].id)
                    }
                }).show()
            }
        }

    }

    override fun initListeners() {
        super.initListeners()
        btn_invite.click { viewModel.loadShare() }
        btn_earnings.click { EarningsLogsDialog(activity as AppCompatActivity).show() }
        btn_my_friend.click { EarthMyFriendsDialog(activity as AppCompatActivity).show() }

        btn_tribe.click { TipsDialog(it.context, "部落暂未开放", "敬请期待").show() }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Friend alerts are refreshed only when the fragment is both resumed and shown to the
        // user, which skips pager tabs that are off screen.
        if (isResumed && isVisibleToUser) {
            viewModel.loadFriendAlerts()
        }
    }

    private class StaticAlertObserver : Observer<StaticAlertsInfo> {
        override fun onChanged(it: StaticAlertsInfo?) {
            onStaticAlerts(it)
        }

        fun onStaticAlerts(it: StaticAlertsInfo?) {
        }

        companion object {
            val instance = StaticAlertObserver()
        }
    }

    // An inner class because it needs the fragment's context and viewModel. Confirming the dialog
    // posts the finish-target alert, and finishTargetResult then reloads the league.
    private inner class FinishTargetObserver : Observer<FinishTargetAlertInfo> {
        override fun onChanged(it: FinishTargetAlertInfo?) {
            showFinishDialog(it)
        }

        private fun showFinishDialog(it: FinishTargetAlertInfo?) {
            if (it != null) {
                ReachTargetDialog(context!!, it, {
                    viewModel.postFinishTargetAlert()
                }).show()
            }
        }
    }

}
