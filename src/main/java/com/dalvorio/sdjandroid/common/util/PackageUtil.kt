/*
 * Reports whether a package is installed by asking PackageManager for its info. The
 * NameNotFoundException raised for a missing package is printed and the result is false.
 */
@file:JvmName("PackageUtil")

package com.dalvorio.sdjandroid.common.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

fun isInstalled(context: Context,pkgName:String):Boolean{
    var packageInfo:PackageInfo? = null
    try {
        packageInfo = context.packageManager.getPackageInfo(pkgName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return packageInfo != null
}
