/*
 * Hosts a single CardFragment inside fragment_content, using the plain BaseViewModel.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.common.util.createFragment
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.databinding.SingleFrameBinding
import com.dalvorio.sdjandroid.module.card.ui.fragment.CardFragment

@Route(path = "/app/PokerActivity")
class PokerActivity : NewBaseActivity<SingleFrameBinding , BaseViewModel>() {

    override fun providerViewModelClass() = BaseViewModel::class.java

    override fun getLayout(): Any = R.layout.activity_poker

    /**
     * The immersion bar is initialised before super.onCreate runs. The fragment is added only when
     * there is no saved state, so a recreated activity keeps the restored fragment instead of
     * stacking a second one.
     */
    override fun onCreate( savedInstanceState : Bundle?) {
        // 开始侵入
        immersionBar.init()
        super.onCreate(savedInstanceState)

        // The fragment is added on first creation only (restored after recreation), with the tag "card"
        // into fragment_content.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_content, createFragment(this, CardFragment::class.java, "card")).commitAllowingStateLoss()
        }
    }

}
