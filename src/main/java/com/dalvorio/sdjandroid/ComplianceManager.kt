package com.dalvorio.sdjandroid

import com.gallavik.btmandroid.core.storage.ShandinjiPreference

/**
 * Whether the user has accepted the service terms and privacy policy; kept in the app
 * preferences, so it holds across restarts. Not accepted until accept() runs.
 */
object ComplianceManager {
    private const val KEY_ACCEPTED = "complianceAccepted"

    fun isAccepted(): Boolean = ShandinjiPreference.getApp(KEY_ACCEPTED, false)

    fun accept() {
        ShandinjiPreference.putApp(KEY_ACCEPTED, true)
    }
}
