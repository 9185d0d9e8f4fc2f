package com.dalvorio.sdjandroid

import android.content.Context
import android.content.SharedPreferences

/**
 * Whether the user has accepted the service terms and privacy policy; kept in the app's own
 * preferences from init() on (the application calls it before anything else is configured), so it
 * holds across restarts and logouts. Not accepted until accept() runs.
 */
object ComplianceManager {
    private const val KEY_ACCEPTED = "complianceAccepted"
    /**
     * lateinit: calling isAccepted() or accept() before init() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences("compliance", Context.MODE_PRIVATE)
    }

    fun isAccepted(): Boolean = preferences.getBoolean(KEY_ACCEPTED, false)

    fun accept() {
        // apply() writes to disk later, but isAccepted() sees true at once.
        preferences.edit().putBoolean(KEY_ACCEPTED, true).apply()
    }
}
