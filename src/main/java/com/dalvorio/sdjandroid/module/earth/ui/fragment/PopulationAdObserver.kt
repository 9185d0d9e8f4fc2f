package com.dalvorio.sdjandroid.module.earth.ui.fragment

import android.arch.lifecycle.Observer
import com.dalvorio.sdjandroid.ad.AdSdk
import com.dalvorio.sdjandroid.ad.request.AdOptions
import com.dalvorio.sdjandroid.module.earth.data.EarthAdConfigInfo
import com.dalvorio.sdjandroid.module.earth.ui.dialog.EarthAddSpeedDialog
import com.dalvorio.sdjandroid.module.earth.ui.dialog.VideoFailDialog

/**
 * Same ad flow as AdConfigObserver, but for PopulationFragment.
 */
internal class PopulationAdObserver(private val fragment: PopulationFragment) :
    Observer<EarthAdConfigInfo> {

    override fun onChanged(t: EarthAdConfigInfo?) {
        showAd(t)
    }

    fun showAd(it: EarthAdConfigInfo?) {
        if (it != null) {
            AdSdk.showWithoutBindCheck(
                AdOptions(
                    4, fragment.activity!!, it.codeId,
                    it.state
                ) { success ->
                    if (success) {
                        // The speed dialog appears only for the buff button (selectedCount 0), while
                        // the index is reloaded after every successful ad.
                        if (fragment.viewModel.selectedCount == 0) {
                            val videoInfo = fragment.viewModel.btnVideoInfo
                            if (videoInfo != null) EarthAddSpeedDialog(fragment.context!!, videoInfo).show()
                        }
                        fragment.viewModel.loadIndex(1)
                    } else {
                        // A failed ad shows the failure dialog and leaves the index unchanged.
                        VideoFailDialog(fragment.context!!).show()
                    }
                }
            )
        }
    }
}
