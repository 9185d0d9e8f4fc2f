package com.dalvorio.sdjandroid.module.earth.ui.fragment

import android.arch.lifecycle.Observer
import com.dalvorio.sdjandroid.ad.AdSdk
import com.dalvorio.sdjandroid.ad.request.AdOptions
import com.dalvorio.sdjandroid.module.earth.data.EarthAdConfigInfo
import com.dalvorio.sdjandroid.module.earth.ui.dialog.EarthAddSpeedDialog
import com.dalvorio.sdjandroid.module.earth.ui.dialog.VideoFailDialog

/**
 * Observes ad configuration for a MiracleFragment and plays the ad it describes; a null value
 * shows nothing.
 */
internal class AdConfigObserver(private val fragment: MiracleFragment) : Observer<EarthAdConfigInfo> {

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
                        // The speed dialog appears only if video info is already loaded, but the
                        // ad state becomes 3 after every successful ad either way.
                        val videoInfo = fragment.viewModel.videoInfo
                        if (videoInfo != null) EarthAddSpeedDialog(fragment.context!!, videoInfo).show()
                        fragment.viewModel.setAdState(3)
                    } else {
                        // A failed ad shows the failure dialog and leaves the ad state unchanged.
                        VideoFailDialog(fragment.context!!).show()
                    }
                }
            )
        }
    }
}
