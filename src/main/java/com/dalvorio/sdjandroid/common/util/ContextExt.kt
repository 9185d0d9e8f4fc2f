package com.dalvorio.sdjandroid.common.util

import android.app.Activity
import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity

fun Context.showToast(msg: String?) = ToastUtils2.showToast(this, msg)

fun Context.dpToPx(dp: Float): Int = ToastUtils2.dp2px(this, dp)

/**
 * An intent extra read on first use, or default when the intent lacks it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Activity.extra(key: String, default: T): Lazy<T> = lazy {
    (intent?.extras?.get(key) as? T) ?: default
}

/**
 * A fragment argument read on first use, or default when it is missing.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.lazyArgument(key: String, default: T): Lazy<T> = lazy {
    (arguments?.get(key) as? T) ?: default
}

/**
 * The fragment the activity already holds under tag (after a recreation), or a new one.
 */
fun <T : Fragment> createFragment(activity: FragmentActivity, clazz: Class<T>, tag: String): T {
    // Looking up by tag reuses a fragment that the manager restored after recreation, instead of
    // adding a second one.
    val existing = activity.supportFragmentManager.findFragmentByTag(tag)
    // isInstance is false for null, so a missing tag or a fragment of another class gets a new
    // instance.
    if (clazz.isInstance(existing)) {
        return clazz.cast(existing)!!
    }
    // This needs a public no-argument constructor. A new fragment isn't added here; the caller
    // adds it under tag.
    return clazz.newInstance()
}
