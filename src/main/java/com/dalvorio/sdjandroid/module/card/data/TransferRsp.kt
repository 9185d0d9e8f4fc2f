/*
 * Maps a response's integer state to a status icon and an enabled flag.
 */
package com.dalvorio.sdjandroid.module.card.data

import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.SdjApplication

data class TransferRsp(
        val id: String,
        val state: Int
) {
    fun getIcon(): Drawable {
        // States other than 2 and 3 fall back to the state 1 icon; the !! throws if a drawable
        // resolves to null.
        when (state) {
            1 -> return ContextCompat.getDrawable(
                    SdjApplication.appContext,
                    R.mipmap.ic_transfering)!!
            2 -> return ContextCompat.getDrawable(
                    SdjApplication.appContext,
                    R.mipmap.ic_right_yellow)!!
            3 -> return ContextCompat.getDrawable(
                    SdjApplication.appContext,
                    R.mipmap.ic_cancel_grey)!!
            else -> return ContextCompat.getDrawable(
                    SdjApplication.appContext,
                    R.mipmap.ic_transfering)!!
        }
    }

    fun getEnable(): Boolean {
        // Only state 3 disables; states 0, 1, 2 or any other value return true.
        return state != 3
    }
}
