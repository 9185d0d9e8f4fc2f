/*
 * Observes the tips response and binds throttled click handlers on five views of the fragment's
 * layout. Each handler opens a dialog for one part of that response.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.arch.lifecycle.Observer
import com.dalvorio.sdjandroid.module.card.data.StepTipsRsp
import com.gallavik.btmandroid.core.ext.throttleClick

class TipsObserver(val fragment: StepFragment) : Observer<StepTipsRsp> {

    override fun onChanged(data: StepTipsRsp?) {
        bindTips(data)
    }

    private fun bindTips(data: StepTipsRsp?) {
        // Null data binds nothing. Each new response binds all five views again with actions that
        // hold it. Note that llBank opens the personal-speed dialog, while llCurSteps opens the
        // bank one.
        data?.let {
            //个人加成
            fragment.binding.llBank.throttleClick(action = SelfTipsClickAction(data, this))
            //好友加成
            fragment.binding.llFriends.throttleClick(action = FriendTipsClickAction(data, this))
            //领跑加成
            fragment.binding.llLeader.throttleClick(action = LeaderTipsClickAction(data, this))
            //步数银行
            fragment.binding.llCurSteps.throttleClick(action = BankTipsClickAction(data, this))
            //行走容量
            fragment.binding.rlVolume.throttleClick(action = CapacityTipsClickAction(data, this))
        }
    }
}
