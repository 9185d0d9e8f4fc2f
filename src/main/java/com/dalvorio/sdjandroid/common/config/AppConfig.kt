package com.dalvorio.sdjandroid.common.config

import com.dalvorio.sdjandroid.model.responbean.AppConfigBean

/**
 * App-wide state of the running process: the /api/v1/app/config data, the Taobao authorisation
 * flag and the user's invite code.
 */
object AppConfig {

    /**
     * Starts as an empty DataBean, so readers get no null before the first save.
     */
    private var config = AppConfigBean.DataBean()
    /**
     * Held in memory only: the authorisation flag, uid and config start over with each new
     * process.
     */
    private var authorized = false
    private var uid = ""
    private var showMini = 0

    /**
     * Replaces the config data; null keeps the current one.
     */
    @JvmStatic
    fun saveConfig(data: AppConfigBean.DataBean?) {
        if (data != null) {
            config = data
        }
    }

    @JvmStatic
    fun isAuthorized(): Boolean = authorized

    @JvmStatic
    fun setAuthorized(authorized: Boolean) {
        this.authorized = authorized
    }

    @JvmStatic
    fun setUid(uid: String) {
        this.uid = uid
    }

    /**
     * The user's invite code, stored as the uid.
     */
    @JvmStatic
    fun getInviteCode(): String = uid

    @JvmStatic
    fun setShowMini(showMini: Int) {
        this.showMini = showMini
    }

    object AppConfigHolder {
        /**
         * Starts at 0 in every process and is changed only through setVisibleState.
         */
        private var visibleState = 0

        /**
         * The config data; an empty one until the first save.
         */
        @JvmStatic
        fun getInstance(): AppConfigBean.DataBean = config

        /**
         * 1 while the wallet screen is in front, 0 otherwise.
         */
        @JvmStatic
        fun setVisibleState(state: Int) {
            visibleState = state
        }

        @JvmStatic
        fun getStatus(): Int = visibleState
    }
}
