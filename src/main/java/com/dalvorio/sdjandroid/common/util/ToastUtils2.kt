/*
 * Small context helpers: a short toast shown through the application context and skipped for null
 * or empty text, a dp-to-pixel conversion, and a manifest meta-data lookup.
 */
package com.dalvorio.sdjandroid.common.util

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast

object ToastUtils2 {

    @JvmStatic
    fun showToast(context: Context, msg: String?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * A meta-data value of the application from the manifest, or null.
     */
    @JvmStatic
    fun getValue(context: Context, key: String): Any? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
