/*
 * Shows a reward dialog for a RewardModalRsp that the user cannot cancel. It loads up to three
 * avatars into circular image views and shows tvMore when there are more than three. Tapping
 * confirm calls closeBoleModal on the step service, tied to the activity lifecycle. Only on
 * success does it schedule a StepEvent 200 ms later and dismiss.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.RewardModalBinding
import com.dalvorio.sdjandroid.module.card.api.getStepService
import com.dalvorio.sdjandroid.module.card.data.RewardModalRsp
import com.gallavik.btmandroid.core.ext.click
import com.gallavik.btmandroid.core.rx.bindToLifecycle
import com.gallavik.btmandroid.core.net.API
import io.reactivex.functions.Consumer

class TalentScoutDialog(context: AppCompatActivity, item: RewardModalRsp) : BaseDialog2(context) {

    private val binding = DataBindingUtil.inflate<RewardModalBinding>(
        layoutInflater,
        R.layout.dialog_talent_scout, null, false
    )

    init {

        setDimAmount(0.7f)

        setView(binding.root)

        // With back and outside taps disabled, the confirm request is the only close path in this
        // class.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.setRewardModal(item)

        // For example, 4 avatars show the first three plus tvMore, while 3 avatars leave tvMore
        // gone.
        binding.tvMore.visibility = if (item.avatar.size > 3) View.VISIBLE else View.GONE


        // Indexes 3 and above are skipped. With fewer than three avatars, the unused image views
        // keep their layout state.
        item.avatar.forEachIndexed { index, avatar ->
            if (index == 0) {
                ImageBindingAdapters.loadCircleAvatarDefault(binding.ivImage1, avatar)
            }

            if (index == 1) {
                ImageBindingAdapters.loadCircleAvatarDefault(binding.ivSingleImage, avatar)
            }

            if (index == 2) {
                ImageBindingAdapters.loadCircleAvatarDefault(binding.ivMultiImage, avatar)
            }
        }

        binding.tvBtnConfirm.click { view ->
            API.getStepService()
                .closeBoleModal()
                .bindToLifecycle(context)
                .subscribe(Consumer {
                    // Posting through the tapped view runs the StepEvent on the main thread 200 ms
                    // after this dismiss.
                    view.postDelayed(PostStepEventRunnable, 200)
                    dismiss()
                }, Consumer<Throwable> {
                    // On failure the dialog stays open so confirm can be tapped again.
                })
        }
    }
}
