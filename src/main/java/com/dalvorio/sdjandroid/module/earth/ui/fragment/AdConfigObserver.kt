package com.dalvorio.sdjandroid.module.earth.ui.fragment

import android.app.Activity
import android.arch.lifecycle.Observer
import com.dalvorio.sdjandroid.ad.AdSdk
import com.dalvorio.sdjandroid.ad.request.AdOptions
import com.dalvorio.sdjandroid.module.earth.data.EarthAdConfigInfo
import com.dalvorio.sdjandroid.module.earth.ui.dialog.EarthAddSpeedDialog
import com.dalvorio.sdjandroid.module.earth.ui.dialog.VideoFailDialog

/**
 * Shows an ad for the loaded config and handles its result.
 */
internal class AdConfigObserver(private val fragment: BuildFragment) : Observer<EarthAdConfigInfo> {
    /**
     * A null config is ignored, so no ad is shown and no callback runs.
     */
    override fun onChanged(info: EarthAdConfigInfo?) {
        if (info != null) {
            // Assumes the fragment is still attached; a detached fragment makes this throw before
            // any ad is requested.
            val activity: Activity = fragment.activity!!
            AdSdk.showWithoutBindCheck(
                AdOptions(4, activity, info.codeId, info.state, callback = { ok ->
                    if (ok) {
                        // The speed dialog is only offered when retryCount is 0, and only if
                        // videoInfo is non-null.
                        if (fragment.viewModel.retryCount == 0) {
                            fragment.viewModel.videoInfo?.apply {
                                EarthAddSpeedDialog(fragment.context!!, this).show()
                            }
                        }
                        // Runs for every successful view, whether or not the dialog appeared.
                        fragment.viewModel.loadIndex(2)
                    } else {
                        // A failed or cancelled ad only shows the failure dialog and never reloads
                        // the index.
                        VideoFailDialog(fragment.context!!).show()
                    }
                })
            )
        }
    }
}

/**
 * Observes ad configuration for a MiracleFragment and plays the ad it describes; a null value
 * shows nothing.
 */
internal class MiracleAdConfigObserver(private val fragment: MiracleFragment) : Observer<EarthAdConfigInfo> {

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
                        // index is reloaded after every successful ad either way.
                        val videoInfo = fragment.viewModel.videoInfo
                        if (videoInfo != null) EarthAddSpeedDialog(fragment.context!!, videoInfo).show()
                        fragment.viewModel.loadIndex(3)
                    } else {
                        // A failed ad shows the failure dialog and leaves the index unchanged.
                        VideoFailDialog(fragment.context!!).show()
                    }
                }
            )
        }
    }
}
