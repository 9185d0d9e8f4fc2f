/*
 * Wraps a value with a load status of success, error or loading, plus an optional message, an
 * optional extra object and an isRefresh flag. The companion factories build one Resource per
 * status. action then runs the callback that matches the status.
 */
package com.dalvorio.sdjandroid.common.data

/**
 * [status] 成功-SUCCESS,失败-ERROR,加载中-LOADING
 * [extra] 可带上任何附加状态
 */
data class Resource<out T>(
    val status: Int,
    val data: T? = null,
    val message: String? = null,
    val extra: Any? = null,
    val isRefresh: Boolean = true
) {
    companion object {
        const val SUCCESS = 0
        const val ERROR = 1
        const val LOADING = 2

        /**
         * isRefresh is true unless the caller passes false, and extra is passed through unchanged.
         */
        fun <T> success(data: T? = null, isRefresh: Boolean = true, extra: Any? = null): Resource<T> {
            return Resource(
                SUCCESS,
                data,
                null,
                extra,
                isRefresh
            )
        }

        /**
         * Error and loading resources carry no extra and keep the constructor's default isRefresh
         * of true.
         */
        fun <T> error(msg: String? = null, data: T? = null): Resource<T> {
            return Resource(
                ERROR,
                data,
                msg
            )
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(
                LOADING,
                data,
                null
            )
        }
    }

    /**
     * A status outside the three constants matches no branch and runs nothing. The error and
     * loading callbacks are optional and are skipped when null.
     */
    fun action(onSuccess: () -> Unit, onError: (() -> Unit)? = null, onLoading: (() -> Unit)? = null) {
        when(status){
            SUCCESS -> onSuccess()
            ERROR -> onError?.invoke()
            LOADING -> onLoading?.invoke()
        }
    }

}
