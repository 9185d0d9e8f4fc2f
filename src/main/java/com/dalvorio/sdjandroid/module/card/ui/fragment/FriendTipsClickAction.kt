/*
 * Click handler that opens a StepInfoDialog titled "好友加成", showing the friend text from the tips
 * response over the activity of the fragment held by the TipsObserver.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.view.View
import com.dalvorio.sdjandroid.module.card.data.StepDialogInfo
import com.dalvorio.sdjandroid.module.card.data.StepTipsRsp
import com.dalvorio.sdjandroid.module.card.ui.dialog.StepInfoDialog

class FriendTipsClickAction(val tips: StepTipsRsp, val observer: TipsObserver) :
    (View) -> Unit {

    override fun invoke(it: View) {
        val info = StepDialogInfo(
            "好友加成",
            tips.friend
        )
        // Needs an attached fragment, because activity!! throws when it is null.
        StepInfoDialog(observer.fragment.activity!!, info).show()
    }
}
