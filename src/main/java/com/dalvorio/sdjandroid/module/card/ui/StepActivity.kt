/*
 * Hosts one StepFragment in the R.id.fg container and supplies the plain BaseViewModel, since the
 * screen needs no view model of its own.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.common.util.createFragment
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.databinding.FrameLayoutBinding
import com.dalvorio.sdjandroid.module.card.ui.fragment.StepFragment

@Route(path = "/app/StepActivity")
class StepActivity : NewBaseActivity<FrameLayoutBinding, BaseViewModel>() {
    override fun getLayout(): Any = R.layout.activity_step
    override fun providerViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        immersionBar.init()
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment it already holds, so adding
        // only on a fresh start avoids a duplicate; commitAllowingStateLoss does not throw if the
        // state was already saved.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fg,
                    createFragment(this, StepFragment::class.java, "step"))
                    .commitAllowingStateLoss()
        }
    }
}
