/*
 * Bundles three nested option lists for the PickerView, each level one list deeper.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

import com.gallavik.btmandroid.core.widget.PickerView.JsonBean

data class Address(val options1Items: List<JsonBean>, val options2Items: List<List<String>>, val options3Items: List<List<List<String>>>) {
}
