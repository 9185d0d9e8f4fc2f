/*
 * A fragment that pairs TaobaoCultureVM with the fragment_taobao_culture layout through an empty
 * container binding. Every setup and lifecycle hook either defers to NewBaseFragment or is empty,
 * so this class sets up no views, listeners or data observation of its own.
 */
package com.dalvorio.sdjandroid.module.earth.ui.fragment

import android.annotation.SuppressLint
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.databinding.EmptyContainerBinding
import com.dalvorio.sdjandroid.module.earth.vm.TaobaoCultureVM

class TaobaoCultureFragment : NewBaseFragment<EmptyContainerBinding, TaobaoCultureVM>() {

    override fun getViewModelClass(): Class<TaobaoCultureVM> = TaobaoCultureVM::class.java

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
        return R.layout.fragment_taobao_culture
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
