package com.dalvorio.sdjandroid

/**
 * The launch splash loads an ad, so it runs only once the user has accepted the terms.
 */
object SplashConfig {
    /**
     * Read on every call, so accepting takes effect without a restart.
     */
    fun isSplashEnabled(): Boolean = ComplianceManager.isAccepted()
}
