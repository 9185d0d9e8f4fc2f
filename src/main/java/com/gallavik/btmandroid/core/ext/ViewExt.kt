/*
 * Throttled click helpers for views. Every variant installs a ThrottledClickListener that runs the
 * action only when enough time has passed since the last click it let through. There are also
 * small shortcuts for enabling and hiding views.
 */
package com.gallavik.btmandroid.core.ext

import android.view.View

/** Clicks closer together than this (ms) count once. */
private const val CLICK_INTERVAL = 500L

/**
 * A click listener that lets through at most one click per interval, so a double tap does not
 * run the action twice.
 */
private class ThrottledClickListener(
    private val interval: Long,
    private val block: (View) -> Unit
) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // With the 500 ms default, clicks at 1000 and 1500 both run and one at 1499 is dropped;
        // lastClick starting at 0 lets the first click through.
        if (now - lastClick >= interval) {
            // Only accepted clicks move the window, so steady tapping still runs the action every
            // 500 ms.
            lastClick = now
            block(v)
        }
    }
}

/**
 * Each call installs a fresh listener with its own lastClick, replacing any click listener already
 * on the view.
 */
fun View.throttleClick(interval: Long = CLICK_INTERVAL, action: (View) -> Unit) =
    setOnClickListener(ThrottledClickListener(interval, action))

fun View.click(mills: Long = CLICK_INTERVAL, block: (View) -> Unit) = throttleClick(mills, block)
fun View.onClick(block: (View) -> Unit) = throttleClick(action = block)
fun View.clicks(block: (View) -> Unit) = throttleClick(action = block)
fun View.clicksNonDouble(block: (View) -> Unit) = throttleClick(action = block)
fun View.singleClick(block: (View) -> Unit) = throttleClick(action = block)
fun View.onSingleClick(block: (View) -> Unit) = throttleClick(action = block)
fun View.setOnClick(block: (View) -> Unit) = throttleClick(action = block)
fun View.vClick(mills: Long = CLICK_INTERVAL, block: (View) -> Unit) = throttleClick(mills, block)
fun View.setSafetyClickListener(block: (View) -> Unit) = throttleClick(action = block)
fun View.setOnSafeClick(block: (View) -> Unit) = throttleClick(action = block)
fun View.setOnViewClickListener(block: (View) -> Unit) = throttleClick(action = block)
fun View.setOnGlobalClickListener(block: (View) -> Unit) = throttleClick(action = block)

fun click(view: View, block: (View) -> Unit) = view.throttleClick(action = block)
fun bindClickListener(view: View, block: (View) -> Unit) = view.throttleClick(action = block)

/**
 * Sets both flags together, so the view takes clicks only when enabled is true.
 */
fun View.setClickEnabled(enabled: Boolean = true) {
    isEnabled = enabled
    isClickable = enabled
}

/** GONE when hide is true, VISIBLE when false. */
fun View.hide(hide: Boolean = true) {
    visibility = if (hide) View.GONE else View.VISIBLE
}

fun View.gone(gone: Boolean = true) = hide(gone)
