/*
 * Pairs SingleLayoutBinding with AncientCultureVM and inflates fragment_ancient_culture; every
 * lifecycle override only calls its base version and initView is empty, so what this page shows
 * and does is decided entirely by NewBaseFragment, the layout and the view model.
 */
package com.dalvorio.sdjandroid.module.earth.ui.fragment

import android.annotation.SuppressLint
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.databinding.SingleLayoutBinding
import com.dalvorio.sdjandroid.module.earth.vm.AncientCultureVM

class AncientCultureFragment : NewBaseFragment<SingleLayoutBinding, AncientCultureVM>() {
    override fun getViewModelClass(): Class<AncientCultureVM> {
        return AncientCultureVM::class.java
    }

    override fun initListeners() {
        super.initListeners()
    }

    override fun observeData() {
        super.observeData()
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("NewApi")
    override fun initView() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ancient_culture
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
