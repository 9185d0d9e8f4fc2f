/*
 * Binds each friend-info row of StepFragment's list: it hides tvIncrStep, starts the row's
 * progress bar with this binding and the item, and wires flyWorker clicks back to the fragment.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.databinding.ViewDataBinding
import android.view.View
import com.dalvorio.sdjandroid.common.binding.ClickableBindingHolder
import com.dalvorio.sdjandroid.common.binding.OnBindListener
import com.dalvorio.sdjandroid.databinding.FriendInfoBinding as ItemStepBuildBinding
import com.dalvorio.sdjandroid.module.card.data.FriendInfo
import com.gallavik.btmandroid.core.ext.click

internal class StepItemBinder(private val fragment: StepFragment) : OnBindListener {
    override fun onBind(vh: ClickableBindingHolder<ViewDataBinding>, t: Any?) {
        // Any item that is not a non-null FriendInfo makes this cast throw, so only FriendInfo
        // rows may reach this listener.
        val data = t as FriendInfo
        (vh.binding as ItemStepBuildBinding).apply {
            // INVISIBLE rather than GONE keeps the view's space in the layout.
            tvIncrStep.visibility = View.INVISIBLE
            progressBar.startProgress(ProgressFinishListener(this), t)
            flyWorker.click {
                // role 4 offers sharing the app
                if (data.role == 4) {
                    fragment.shareApp()
                }
            }
        }
    }
}
