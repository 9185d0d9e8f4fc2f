/*
 * Wraps the list of package items carried in one response.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

data class PackageRsp(
    val list:List<PackageItem>
)
