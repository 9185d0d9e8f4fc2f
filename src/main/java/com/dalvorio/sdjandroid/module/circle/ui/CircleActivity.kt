/*
 * Keeps the container's run-time id across recreation so that a restored fragment lands in the
 * same view, and adds CircleMainFragment only when the fragment manager holds none.
 */
package com.dalvorio.sdjandroid.module.circle.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.databinding.FrameContainerBinding
import com.dalvorio.sdjandroid.module.circle.ui.fragment.CircleMainFragment
import com.dalvorio.sdjandroid.module.circle.vm.CircleActivityVM

/**
 * 人脉圈: hosts CircleMainFragment.
 */
@Route(path = "/app/circle")
class CircleActivity : NewBaseActivity<FrameContainerBinding, CircleActivityVM>() {

    override fun getLayout(): Any = R.layout.frame_container

    override fun providerViewModelClass(): Class<CircleActivityVM> = CircleActivityVM::class.java

    /**
     * Generated ids are not fixed in the layout, so the current one must travel with the saved
     * state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, viewDataBinding.containerLayout.id)
    }

    override fun OnBindingView(savedInstanceState: Bundle?) {
        // A restored fragment finds its container by the id saved with it.
        savedInstanceState?.let { viewDataBinding.containerLayout.id = it.getInt(KEY_CONTAINER_ID, View.NO_ID) }
        super.OnBindingView(savedInstanceState)
    }

    override fun setupView() {
        // NO_ID here means no id was restored in OnBindingView, so a fresh one is generated; a
        // restored id is kept.
        if (viewDataBinding.containerLayout.id == View.NO_ID) {
            viewDataBinding.containerLayout.id = View.generateViewId()
        }
        // After recreation the manager has already restored the fragment, so adding only when the
        // manager is empty prevents a second copy stacked in the container.
        if (supportFragmentManager.fragments.isEmpty()) {
            supportFragmentManager.beginTransaction()
                .add(viewDataBinding.containerLayout.id, CircleMainFragment())
                .commit()
        }
    }

    companion object {
        private const val KEY_CONTAINER_ID = "container_id"
    }
}
