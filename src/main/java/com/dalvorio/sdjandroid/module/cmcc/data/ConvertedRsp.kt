/*
 * A Gson response with a nullable rights list and one item read from the JSON key "package".
 */
package com.dalvorio.sdjandroid.module.cmcc.data

import com.google.gson.annotations.SerializedName

data class ConvertedRsp(
    val rights: MutableList<ConvertedItem>?
) {
    @SerializedName("package")
    var packageItem: ConvertedItem? = null
}
