/*
 * Each ReceiveWondersInfo emission opens a turntable dialog for its wonderType. When that dialog's
 * callback runs, a result dialog opens with the same info.
 */
package com.dalvorio.sdjandroid.module.earth.ui.fragment

import android.arch.lifecycle.Observer
import com.dalvorio.sdjandroid.module.earth.data.ReceiveWondersInfo
import com.dalvorio.sdjandroid.module.earth.ui.dialog.EarthMiracleTurntableDialog
import com.dalvorio.sdjandroid.module.earth.ui.dialog.TurntableResultDialog

internal class WonderObserver(private val fragment: MiracleFragment) : Observer<ReceiveWondersInfo> {

    override fun onChanged(t: ReceiveWondersInfo?) {
        showWonderDialog(t)
    }

    fun showWonderDialog(altar: ReceiveWondersInfo?) {
        // A null emission shows no dialog.
        altar ?: return
        EarthMiracleTurntableDialog(fragment.context!!, altar.wonderType) {
            TurntableResultDialog(fragment.context!!, altar).show()
        }.show()
    }
}
