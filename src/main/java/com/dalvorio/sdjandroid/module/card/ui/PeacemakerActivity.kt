/*
 * Shows the leader ranking page: a ranked list, the current leader's follower avatars and two rule
 * tips, all filled from one LeaderRsp delivered by StepVM.leaderData. OnBindingView wires the
 * views and the title click, then registers the observer, then starts the first load. Later loads
 * come from pull-to-refresh. Every load ends in the same observer, which stops the refresh header
 * and then writes the response into the binding, the adapter and the individual views. The title
 * click reads the response back from the binding, so it does nothing until a non-null response has
 * arrived.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.text.Html
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters
import com.dalvorio.sdjandroid.databinding.RankingItemBinding as ItemStepRankBinding
import com.dalvorio.sdjandroid.databinding.LeaderPageBinding
import com.dalvorio.sdjandroid.module.card.data.LeaderRsp
import com.dalvorio.sdjandroid.module.card.data.RankingInfo
import com.dalvorio.sdjandroid.module.card.ui.dialog.LeaderLevelUpDialog
import com.dalvorio.sdjandroid.module.card.vm.StepVM
import com.gallavik.btmandroid.core.ext.singleClick
import com.gallavik.btmandroid.core.widget.MyHeaderF8
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration

/**
 *  和平大使页面
 */
@Route(path = "/step/peacemaker")
class PeacemakerActivity : BaseActivity<LeaderPageBinding>() {
    companion object {
        /**
         * Writes the flag under "isLeader", the same key the lazy isLeader property reads; a
         * missing extra reads as false.
         */
        fun createArgs(isLeader: Boolean): Bundle {
            return Bundle().apply {
                putBoolean("isLeader", isLeader)
            }
        }
    }

    /**
     * 当前是否是和平大使
     */
    private val isLeader by lazy { intent.getBooleanExtra( "isLeader",false)}


    // 排行Item
    private val rankType = ClickableBindingType.forLayout(RankingInfo::class.java, R.layout.item_step_rank)
    // 排行 Adapter
    private val rankAdapter = SingleTypeAdapter<RankingInfo>(rankType)


    /**
     * Lazily gets the StepVM scoped to this activity, so the refresh listener and the observer
     * share one view model and one leaderData.
     */
    private val vm by lazy {
        ViewModelProviders.of( this ).get( StepVM::class.java )
    }

    override fun getLayout(): Any = R.layout.activity_peacemaker

    override fun OnBindingView( savedInstanceState: Bundle?) {
        bindViews()
        bindLeaderRule()
        // The observer must be registered before loadLeader is called, so that the response from
        // the first load reaches it.
        observeData()
        vm.loadLeader()   // 加载数据
    }

    private fun bindViews(){
        statusbar = viewDataBinding.divider
        viewDataBinding.setIsLeader(isLeader)
        // 刷新
        with(viewDataBinding.refreshLayout){
            setRefreshHeader( MyHeaderF8(activity) )
            setOnRefreshListener {
                vm.loadLeader()
            }
        }

        //构造item的分割线
        viewDataBinding.recyclerView.adapter = rankAdapter
        viewDataBinding.recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(activity)
                        .drawable(R.drawable.divider)
                        .margin(DensityUtils.dp2px(activity, 45f), DensityUtils.dp2px(activity, 0f))
                        .build())

        // 设置颜色
        rankType.setBindListener { holder , item ->
            val rankingItemBinding = holder.binding as ItemStepRankBinding
            // Rows at layout positions 0, 1 and 2 (the top three) get the cFC6519 colour. Every
            // later row is reset to color222222, which also repaints recycled holders that
            // previously showed a top-three row.
            if (holder.layoutPosition > 2) {
                rankingItemBinding.tvNumber.setTextColor(resources.getColor(R.color.color222222))
            } else {
                rankingItemBinding.tvNumber.setTextColor(resources.getColor(R.color.cFC6519))
            }
        }
    }

    private fun bindLeaderRule(){
        // 点击 和平大使
        viewDataBinding.tvLeaderTitle.singleClick {
            // The leaderRsp on the binding is null until the observer has stored a response, so a
            // tap before the first load opens no dialog.
            val leaderRsp = viewDataBinding.leaderRsp
            if ( leaderRsp != null){
                // 弹框显示和平大使
                LeaderLevelUpDialog(this@PeacemakerActivity, leaderRsp.modal).show()
            }
        }
    }

    private fun observeData() {
        // The refresh header is finished before the null check, so it also stops when a load
        // delivers null.
        vm.leaderData.observe(this,  { rsp: LeaderRsp? ->
            viewDataBinding.refreshLayout.finishRefresh()
            if ( rsp != null ){
                viewDataBinding.leaderRsp = rsp
                // Replaces the whole ranking list and then redraws every row, rather than updating
                // row by row.
                rankAdapter.items  = rsp.ranking
                rankAdapter.notifyDataSetChanged()

                // 成员头像列表
                val follower_avatar = rsp.cur_leader.follower_avatar

                // 显示图标多余的人数
                viewDataBinding.tvMore.visibility = if ( follower_avatar.size > 3 )  View.VISIBLE else View.GONE
                // Only the first three avatars are loaded, one into each of image1 to image3. With
                // five avatars, images 1 to 3 are filled and tvMore is shown; with exactly three,
                // tvMore is hidden.
                follower_avatar.forEachIndexed { index, avatar ->
                    if ( index == 0){
                        ImageBindingAdapters.loadCircleAvatarDefault(viewDataBinding.image1, avatar)
                    }
                    if ( index == 1){
                        ImageBindingAdapters.loadCircleAvatarDefault(viewDataBinding.image2, avatar)
                    }
                    if ( index == 2 ){
                        ImageBindingAdapters.loadCircleAvatarDefault(viewDataBinding.image3, avatar)
                    }
                }

                // 和平大使 规则
                rsp.rule.intro.forEachIndexed { index, content ->
                    if ( index == 0){
                        // Only the first two intro entries are used. Each one's title and content
                        // are formatted into txt_bold, and the result is parsed as HTML so the
                        // markup in that string is rendered.
                        viewDataBinding.tvTips1.text = Html.fromHtml(getString( R.string.txt_bold ,  content.title ,  content.content))
                    }
                    if ( index == 1){
                        viewDataBinding.tvTips2.text = Html.fromHtml(getString( R.string.txt_bold, content.title ,content.content))
                    }
                }
            }
        })
    }

}
