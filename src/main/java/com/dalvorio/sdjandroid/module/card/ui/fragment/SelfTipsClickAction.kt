/*
 * Click handler that opens a StepSpeedInfoDialog titled "个人速度", filled with the walk and speed
 * values from the person part of the tips response.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.view.View
import com.dalvorio.sdjandroid.module.card.data.StepDialogInfo
import com.dalvorio.sdjandroid.module.card.data.StepTipsRsp
import com.dalvorio.sdjandroid.module.card.ui.dialog.StepSpeedInfoDialog

class SelfTipsClickAction(val tips: StepTipsRsp, val observer: TipsObserver) :
    (View) -> Unit {

    override fun invoke(it: View) {
        //个人加成
        val info = StepDialogInfo(
            "个人速度",
            tips.person.walk,
            tips.person.speed
        )
        // This uses the speed dialog, which takes two values, instead of the single-text
        // StepInfoDialog used by the other tips actions.
        StepSpeedInfoDialog(observer.fragment.activity!!, info).show()
    }
}
