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
                        // The speed dialog is only offered when speedType() is 0, and only if
                        // btnVideoInfo() is non-null.
                        if (fragment.vm().speedType() == 0) {
                            fragment.vm().btnVideoInfo()?.apply {
                                EarthAddSpeedDialog(fragment.context!!, this).show()
                            }
                        }
                        // Runs for every successful view, whether or not the dialog appeared.
                        fragment.vm().speedUp(2)
                    } else {
                        // A failed or cancelled ad only shows the failure dialog and never calls
                        // speedUp.
                        VideoFailDialog(fragment.context!!).show()
                    }
                })
            )
        }
    }
}
